/*
 * Runs a location search screen: pressing the keyboard's search action in editQuery asks
 * SearchViewModel to search. The view model's results LiveData refills the shared results list
 * behind a MultiTypeAdapter. Tapping a result row returns it to the caller when PayPrefs reports a
 * supporter; otherwise a dialog lets the user leave with result code 102. The results list is
 * hidden while the query text is empty. onCreate may also launch a SuspendWork coroutine,
 * depending on MarketUtils and a random draw.
 */
package com.torritor.sunmoon.main;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.torritor.sunmoon.R;
import com.torritor.sunmoon.bmob.model.BmobLocation;
import com.torritor.sunmoon.databinding.ActivitySearchLocationBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseActivity;
import by.kirich1409.viewbindingdelegate.CreateMethod;
import kotlinx.coroutines.BuildersKt;
import kotlin.random.Random;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import unnamed.LocationItemBinder;
import unnamed.MarketUtils;
import com.drakeet.multitype.MultiTypeAdapter;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScopeKt;
import unnamed.SearchViewModel;
import unnamed.SuspendWork;
import kotlin.Unit;
import unnamed.PayPrefs;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.ReflectionActivityViewBindings;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;
import androidx.lifecycle.ViewModelLazy;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineStart;

public final class SearchLocationActivity extends BaseActivity {
   /**
    * Kotlin property metadata for "binding"; entry 0 is passed to the delegate on every getBinding
    * call.
    */
   static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(SearchLocationActivity.class, "binding", "getBinding()Lcom/torritor/sunmoon/databinding/ActivitySearchLocationBinding;", 0))};
   private final ViewBindingProperty binding$delegate;
   /**
    * Resolved on the first getViewModel call; the view model lives in the activity's
    * ViewModelStore, so it outlives configuration changes.
    */
   private final Lazy viewModel$delegate;
   /**
    * Backing list given to the adapter. It is refilled in place on every result.
    */
   private final ArrayList<Object> results;
   private final MultiTypeAdapter adapter;

   public SearchLocationActivity() {
      // CreateMethod.BIND binds to the existing content view, so the binding is only usable after
      // setContentView in onCreate.
      this.binding$delegate = ReflectionActivityViewBindings.inflateViewBindingActivity(this, ActivitySearchLocationBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
      DefaultFactoryProvider factoryProducer = new DefaultFactoryProvider(this);
      // The store and factory suppliers read from this activity only when the lazy is first
      // resolved, not at construction.
      this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SearchViewModel.class), new ViewModelStoreProvider(this), factoryProducer);
      this.results = new ArrayList();
      this.adapter = new MultiTypeAdapter();
   }

   private final ActivitySearchLocationBinding getBinding() {
      return (ActivitySearchLocationBinding)this.binding$delegate.getValue(this, $$delegatedProperties[0]);
   }

   private final SearchViewModel getViewModel() {
      return (SearchViewModel)this.viewModel$delegate.getValue();
   }

   private static final void onBackClicked$lambda$0(SearchLocationActivity this$0, View it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      this$0.finish();
   }

   private static final boolean onEditorAction$lambda$1(SearchLocationActivity this$0, TextView v, int actionId, KeyEvent event) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      boolean handled;
      // Other actions return false so the system handles them.
      // The text is sent as typed, even when empty.
      if (actionId == EditorInfo.IME_ACTION_SEARCH) {
         // The search only starts the work; results come back through the LiveData observer set up
         // in onCreate.
         this$0.getViewModel().search(v.getText().toString());
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   private static final void onClearClicked$lambda$2(SearchLocationActivity this$0, View it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      // Clearing the text fires afterTextChanged with empty text, which hides the results list.
      this$0.getBinding().editQuery.getText().clear();
   }

   private static final void onResultsChanged$lambda$3(SearchLocationActivity this$0, List it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      // An empty list shows the "no results" text and empties the results list.
      if (it.isEmpty()) {
         this$0.getBinding().textNoResults.setVisibility(View.VISIBLE);
         // The adapter holds this same list once a non-empty update has arrived, so clearing it
         // and notifying empties the rows shown.
         this$0.results.clear();
         this$0.adapter.notifyDataSetChanged();
      } else {
         this$0.getBinding().textNoResults.setVisibility(View.GONE);
         // Copies the new items into the activity's own list, so the adapter never holds the
         // LiveData's list itself.
         this$0.results.clear();
         this$0.results.addAll(it);
         // The same list object is passed each time, and notifyDataSetChanged redraws every row
         // without diffing.
         this$0.adapter.setItems(this$0.results);
         this$0.adapter.notifyDataSetChanged();
      }

   }

   /**
    * The negative button has no listener, so it only dismisses the dialog and the screen stays
    * open.
    */
   private final void exitDialog() {
      (new MaterialAlertDialogBuilder(this, R.style.ThemeOverlay_App_MaterialAlertDialog)).setTitle(R.string.title_dialog_exit).setMessage(R.string.msg_dialog_exit).setPositiveButton(R.string.ok, (dialog, which) -> exitDialog$lambda$4(this, dialog, which)).setNegativeButton(R.string.cancel, null).show();
   }

   private static final void exitDialog$lambda$4(SearchLocationActivity this$0, DialogInterface dialog, int which) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      // Result code 102 tells the caller that the user left from the dialog, unlike -1, which
      // carries a picked location.
      this$0.setResult(102);
      this$0.finish();
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_search_location);
      this.getBinding().btnBack.setOnClickListener((view) -> onBackClicked$lambda$0(this, view));
      this.getBinding().editQuery.addTextChangedListener(new TextWatcher() {
         // Hide the results list while the query is empty
         @Override
         public void afterTextChanged(Editable s) {
            // Only a non-null, zero-length text hides the list; a null Editable counts as
            // non-empty. For example, "a" gives VISIBLE and "" gives GONE.
            String text = s == null ? null : s.toString();
            boolean isEmpty;
            if (text != null && text.length() == 0) {
               isEmpty = true;
            } else {
               isEmpty = false;
            }

            int visibility;
            if (!isEmpty) {
               visibility = View.VISIBLE;
            } else {
               visibility = View.GONE;
            }

            SearchLocationActivity.this.getBinding().recyclerView.setVisibility(visibility);
         }

         @Override
         public void beforeTextChanged(CharSequence s, int start, int count, int after) {
         }

         @Override
         public void onTextChanged(CharSequence s, int start, int before, int count) {
         }
      });
      this.getBinding().editQuery.setOnEditorActionListener((v, actionId, event) -> onEditorAction$lambda$1(this, v, actionId, event));
      // Focuses the query field at start so that typing goes straight into it.
      this.getBinding().editQuery.requestFocus();
      this.getBinding().btnClear.setOnClickListener((view) -> onClearClicked$lambda$2(this, view));
      // Tied to this activity's lifecycle, so results are delivered only while it is started and
      // the observer is dropped on destroy.
      this.getViewModel().getResults().observe(this, it -> onResultsChanged$lambda$3(this, it));
      // Adapts the click handler into the Kotlin Function1 that LocationItemBinder takes; invoke
      // casts its argument to BmobLocation, matching the type it is registered for below.
      final class OnLocationClick extends Lambda implements Function1 {
         OnLocationClick() {
            super(1);
         }

         // Return the picked location to the caller if allowed, else show the exit dialog
         public final void onLocationClicked(BmobLocation data) {
            Intrinsics.checkNotNullParameter(data, "data");
            // Only a premium user gets the location back. The result is -1 (RESULT_OK) with the
            // location in the "data" extra.
            if (PayPrefs.INSTANCE.isSupporter()) {
               Intent intent = new Intent();
               intent.putExtra("data", data);
               SearchLocationActivity.this.setResult(-1, intent);
               SearchLocationActivity.this.finish();
            } else {
               SearchLocationActivity.this.exitDialog();
            }

         }

         @Override
         public Object invoke(Object location) {
            this.onLocationClicked((BmobLocation)location);
            return Unit.INSTANCE;
         }
      }
      // Registered before the adapter is attached, so BmobLocation rows can be bound from the
      // first layout.
      this.adapter.register(BmobLocation.class, new LocationItemBinder(new OnLocationClick()));
      this.getBinding().recyclerView.setAdapter(this.adapter);
      MarketUtils marketUtils = MarketUtils.INSTANCE;
      // Nothing is launched when shouldSkip is true. Otherwise nextFloat is uniform in [0, 1), so
      // about 66% of launches return early: a draw of 0.5 returns, 0.8 launches. All view setup is
      // already done before this point.
      if (!marketUtils.shouldSkip()) {
         if (Random.Default.nextFloat() < 0.66F) {
            return;
         }

         // Launched in an app-wide MainScope() instead of a scope belonging to this activity.
         BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendWork(null));
      }

   }
}
