/*
 * Binds the five views of activity_search_location: the back and clear buttons, the query field,
 * the no-results text and the result list. inflate builds the layout, attaches it to parent only
 * when attachToParent is true, and passes the root to bind. bind looks each view up in declaration
 * order and throws NullPointerException naming the first missing one, so all five fields are
 * non-null after it returns. The root must be a ConstraintLayout.
 */
package com.torritor.sunmoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torritor.sunmoon.R;

public final class ActivitySearchLocationBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;
  @NonNull public final ImageView btnBack;
  @NonNull public final EditText editQuery;
  @NonNull public final ImageView btnClear;
  @NonNull public final TextView textNoResults;
  @NonNull public final RecyclerView recyclerView;

  private ActivitySearchLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull EditText editQuery, @NonNull ImageView btnClear,
      @NonNull TextView textNoResults, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.editQuery = editQuery;
    this.btnClear = btnClear;
    this.textNoResults = textNoResults;
    this.recyclerView = recyclerView;
  }

  @Override @NonNull public ConstraintLayout getRoot() { return rootView; }

  @NonNull public static ActivitySearchLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull public static ActivitySearchLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply the root's layout params while
    // this method decides on attaching.
    View root = inflater.inflate(R.layout.activity_search_location, parent, false);
    // parent must be non-null when attachToParent is true. Attaching before bind leaves the root
    // in parent if bind throws.
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull public static ActivitySearchLocationBinding bind(@NonNull View rootView) {
    int id;
    // If both btn_clear and text_no_results are missing, only btn_clear is reported, because it is
    // looked up first.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) break missingId;
      id = R.id.edit_query;
      EditText editQuery = ViewBindings.findChildViewById(rootView, id);
      if (editQuery == null) break missingId;
      id = R.id.btn_clear;
      ImageView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) break missingId;
      id = R.id.text_no_results;
      TextView textNoResults = ViewBindings.findChildViewById(rootView, id);
      if (textNoResults == null) break missingId;
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) break missingId;
      // The ConstraintLayout cast is checked only after every lookup has succeeded.
      return new ActivitySearchLocationBinding((ConstraintLayout) rootView, btnBack, editQuery,
          btnClear, textNoResults, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
