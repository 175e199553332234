/*
 * Wraps a week bar layout whose root is a LinearLayout and exposes no child views, so binding only
 * checks the root and casts it. Both inflate overloads pass through bind, which also works on a
 * root inflated elsewhere.
 */
package com.torritor.sunmoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ViewCalendarWeekBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewCalendarWeekBarBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override @NonNull public LinearLayout getRoot() { return rootView; }

  @NonNull
  public static ViewCalendarWeekBarBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewCalendarWeekBarBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCalendarWeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the layout itself; the parent add, if asked for,
    // follows separately.
    View root = inflater.inflate(2131427455, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCalendarWeekBarBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is the only case checked here, and the parameter
    // name is the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewCalendarWeekBarBinding((LinearLayout) rootView);
  }
}
