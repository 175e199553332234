/*
 * Binds a month header layout whose root is a FrameLayout to its year and month text views. The
 * inflate overloads end in bind, and bind can also wrap a root inflated elsewhere. bind finds the
 * year text first and then the month text, and throws naming whichever is absent first. It returns
 * an object only when both are present.
 */
package com.torritor.sunmoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewMonthHeaderViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView yearText;

  @NonNull
  public final TextView monthText;

  private ViewMonthHeaderViewBinding(@NonNull FrameLayout rootView, @NonNull TextView yearText,
      @NonNull TextView monthText) {
    this.rootView = rootView;
    this.yearText = yearText;
    this.monthText = monthText;
  }

  @Override @NonNull public FrameLayout getRoot() { return rootView; }

  @NonNull
  public static ViewMonthHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewMonthHeaderViewBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMonthHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is always the header's own FrameLayout, which bind then
    // casts.
    View root = inflater.inflate(2131427460, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMonthHeaderViewBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the resource id that was not found.
    int id;
    // The lookups run in a fixed order: if both texts are missing, only the year text is reported,
    // because the block is left at the first failure.
    missingId: {
      id = 2131231267;
      TextView yearText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (yearText == null) {
        break missingId;
      }

      id = 2131231272;
      TextView monthText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (monthText == null) {
        break missingId;
      }

      // The FrameLayout cast happens after both texts are found, so a wrong root type surfaces as
      // ClassCastException and not as a missing-view error.
      return new ViewMonthHeaderViewBinding((FrameLayout) rootView, yearText, monthText);
    }
    // The message gives the resource name of the missing view, which is easier to trace than the
    // raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
