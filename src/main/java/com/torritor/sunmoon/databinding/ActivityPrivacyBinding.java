/*
 * Binds the back button and the two text buttons of activity_privacy, each looked up once. inflate
 * builds the layout, attaches it to parent if asked, then calls bind. bind checks the three views
 * in order, back button first, and throws NullPointerException with the resource name of the first
 * missing one. The root must be a LinearLayout for the final cast.
 */
package com.torritor.sunmoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torritor.sunmoon.R;

public final class ActivityPrivacyBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final ImageView btnBack;
  @NonNull public final TextView btnPrivacyPolicy;
  @NonNull public final TextView btnTerms;

  private ActivityPrivacyBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnPrivacyPolicy, @NonNull TextView btnTerms) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnTerms = btnTerms;
  }

  @Override @NonNull public LinearLayout getRoot() { return rootView; }

  @NonNull public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the inflated root rather than parent, and parent
    // still supplies its layout params.
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull public static ActivityPrivacyBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding that view's id. If both text buttons are
    // missing, only btn_privacy_policy is reported.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) break missingId;
      id = R.id.btn_privacy_policy;
      TextView btnPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacyPolicy == null) break missingId;
      id = R.id.btn_terms;
      TextView btnTerms = ViewBindings.findChildViewById(rootView, id);
      if (btnTerms == null) break missingId;
      return new ActivityPrivacyBinding((LinearLayout) rootView, btnBack, btnPrivacyPolicy,
          btnTerms);
    }
    // For an id unknown to the resource table, getResourceName throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
