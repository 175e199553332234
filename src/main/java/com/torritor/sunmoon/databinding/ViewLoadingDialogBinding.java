/*
 * Wraps a loading dialog layout whose root is a LinearLayout and has no referenced children.
 * Inflating and binding therefore come down to casting the root, and both inflate overloads end in
 * bind.
 */
package com.torritor.sunmoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ViewLoadingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewLoadingDialogBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override @NonNull public LinearLayout getRoot() { return rootView; }

  @NonNull
  public static ViewLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewLoadingDialogBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root and not the parent,
    // whatever attachToParent says.
    View root = inflater.inflate(2131427457, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadingDialogBinding bind(@NonNull View rootView) {
    // A null root fails here with the parameter name, before the cast on the next step can run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewLoadingDialogBinding((LinearLayout) rootView);
  }
}
