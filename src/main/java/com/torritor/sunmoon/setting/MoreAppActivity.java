/*
 * Shows a list screen made of a header row followed by app entries that a ViewModel loads.
 * onCreate inflates a header view, wires its close, website and email clicks, and maps the
 * EmptySingleton marker to a header binder and BmobMyApp to an item binder. It then attaches the
 * adapter to the RecyclerView, subscribes to the ViewModel's apps and error streams, and asks it
 * to load. Both callbacks rebuild the shared items list with the marker first, so the header is
 * always row zero.
 */
package com.torritor.sunmoon.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torritor.sunmoon.R;
import com.torritor.sunmoon.bmob.model.BmobMyApp;
import com.torritor.sunmoon.databinding.ActivityMoreAppBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppActions;
import unnamed.AppItemBinder;
import unnamed.BaseActivity;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.CreateMethod;
import unnamed.EmptySingleton;
import unnamed.HeaderBinder;
import kotlin.jvm.internal.Intrinsics;
import com.drakeet.multitype.MultiTypeAdapter;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import unnamed.MoreAppViewModel;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import by.kirich1409.viewbindingdelegate.ReflectionActivityViewBindings;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;
import androidx.lifecycle.ViewModelLazy;

public final class MoreAppActivity extends BaseActivity {
    /**
     * Holds the property reference for binding; getBinding passes entry 0 to the delegate, so this
     * array must stay in step with the delegates that use it.
     */
    static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(MoreAppActivity.class, "binding", "getBinding()Lcom/torritor/sunmoon/databinding/ActivityMoreAppBinding;", 0))};

    private final MultiTypeAdapter adapter = new MultiTypeAdapter();
    /**
     * Both load callbacks reuse this one list: they clear it, refill it and hand it back to the
     * adapter.
     */
    private final ArrayList<Object> items = new ArrayList<>();
    /**
     * The ViewModel is resolved on first getViewModel call from the activity's ViewModelStore, and
     * created with the default factory if the store has none yet.
     */
    private final Lazy viewModel$delegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(MoreAppViewModel.class), new StoreProvider(this), new DefaultFactoryProvider(this));
    /**
     * CreateMethod.BIND binds to the content view already set rather than inflating a new one, so
     * getBinding must only run after setContentView.
     */
    private final ViewBindingProperty binding$delegate = ReflectionActivityViewBindings.inflateViewBindingActivity(this, ActivityMoreAppBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());

    private final ActivityMoreAppBinding getBinding() {
        return (ActivityMoreAppBinding) this.binding$delegate.getValue(this, $$delegatedProperties[0]);
    }

    private final MoreAppViewModel getViewModel() {
        return (MoreAppViewModel) this.viewModel$delegate.getValue();
    }

    private static final void onCloseClick(MoreAppActivity this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.finish();
    }

    private static final void onWebsiteClick(MoreAppActivity this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        AppActions.openUrl(this$0, "https://studio.example");
    }

    private static final void onEmailClick(MoreAppActivity this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        AppActions.sendFeedbackEmail(this$0, "team@studio.example");
    }

    /**
     * Replaces the whole list: the marker, then every loaded app. For three apps the adapter gets
     * four rows, with the header at position 0.
     */
    private static final void onAppsLoaded(MoreAppActivity this$0, List apps) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.items.clear();
        this$0.items.add(EmptySingleton.INSTANCE);
        this$0.items.addAll(apps);
        this$0.adapter.setItems(this$0.items);
        // A full refresh is used because the entire list is rebuilt, not edited in place.
        this$0.adapter.notifyDataSetChanged();
    }

    // On failure only the header row is shown.
    private static final void onAppsError(MoreAppActivity this$0, Throwable th) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.items.clear();
        this$0.items.add(EmptySingleton.INSTANCE);
        this$0.adapter.setItems(this$0.items);
        this$0.adapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_app);
        // The header is inflated with no parent so it can be handed to HeaderBinder as a ready
        // view instead of being attached to the layout here.
        View moreAppHeader = getLayoutInflater().inflate(R.layout.header_more_app, null);
        ImageView imgBtnClose = moreAppHeader.findViewById(R.id.img_btn_close);
        // Throws if the id is missing from the header layout, so the failure shows here rather
        // than at setOnClickListener.
        Intrinsics.checkNotNullExpressionValue(imgBtnClose, "moreAppHeader.findViewById(R.id.img_btn_close)");
        TextView textTeamWebsite = moreAppHeader.findViewById(R.id.text_team_website);
        Intrinsics.checkNotNullExpressionValue(textTeamWebsite, "moreAppHeader.findViewById(R.id.text_team_website)");
        TextView textTeamEmail = moreAppHeader.findViewById(R.id.text_team_email);
        Intrinsics.checkNotNullExpressionValue(textTeamEmail, "moreAppHeader.findViewById(R.id.text_team_email)");
        imgBtnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MoreAppActivity.onCloseClick(MoreAppActivity.this, view);
            }
        });
        textTeamWebsite.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MoreAppActivity.onWebsiteClick(MoreAppActivity.this, view);
            }
        });
        textTeamEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MoreAppActivity.onEmailClick(MoreAppActivity.this, view);
            }
        });
        // Registration must precede any setItems call, since each row's class picks its binder; an
        // item of an unregistered class would have no binder.
        this.adapter.register(EmptySingleton.class, new HeaderBinder(moreAppHeader));
        this.adapter.register(BmobMyApp.class, new AppItemBinder());
        getBinding().recyclerView.setAdapter(this.adapter);
        // Both observers use the activity as lifecycle owner, and they are attached before
        // loadApps is called so its first result reaches them.
        getViewModel().getApps().observe(this, apps -> MoreAppActivity.onAppsLoaded(this, apps));
        getViewModel().getError().observe(this, th -> MoreAppActivity.onAppsError(this, th));
        getViewModel().loadApps();
    }
}
