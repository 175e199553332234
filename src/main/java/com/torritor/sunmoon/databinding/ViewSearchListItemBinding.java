/*
 * Binds a search result row whose root is a ConstraintLayout to its title and subtitle text views.
 * Rows are built through an inflate overload, which passes through bind, or by calling bind on an
 * existing root. bind finds the title and then the subtitle, and throws naming the first one that
 * is absent.
 */
package com.torritor.sunmoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewSearchListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  private ViewSearchListItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override @NonNull public ConstraintLayout getRoot() { return rootView; }

  @NonNull
  public static ViewSearchListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewSearchListItemBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the row layout itself; a parent, when given, only supplies
    // layout params unless attachToParent adds it below.
    View root = inflater.inflate(2131427463, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchListItemBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the resource id that was not found.
    int id;
    // id is assigned before each search, so a break leaves it set to the title value if the title
    // is missing, or to the subtitle value if only the subtitle is.
    missingId: {
      id = 2131231242;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131231243;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // Both texts were found by this point; the root cast throws ClassCastException if the row
      // root is not a ConstraintLayout.
      return new ViewSearchListItemBinding((ConstraintLayout) rootView, titleText, subtitleText);
    }
    // Reached only through a break from the labeled block, with id holding the child that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
