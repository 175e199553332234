/*
 * Binds a location list item layout to typed references for an icon, a container and three text
 * views. Four of the five references are found by id under the root. The container is the root
 * itself, so it needs no lookup and can never be reported missing. Rows are created through an
 * inflate overload, which calls bind, or by calling bind on an existing root.
 */
package com.torritor.sunmoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewLocationListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView detailText;

  private ViewLocationListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull ConstraintLayout container, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView detailText) {
    this.rootView = rootView;
    this.icon = icon;
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
  }

  @Override @NonNull public ConstraintLayout getRoot() { return rootView; }

  @NonNull
  public static ViewLocationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewLocationListItemBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLocationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is inflated without attaching, so a list parent can supply layout params while the
    // caller or the list decides when to add it.
    View root = inflater.inflate(2131427459, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLocationListItemBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the resource id that was not found.
    int id;
    // id is set before each lookup, so a break leaves it holding the id of the first child not
    // found: the icon, then the title, subtitle and detail texts in that order.
    missingId: {
      id = 2131230977;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The container is the root layout itself.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The container step sets no id, so if titleText is missing, id already holds the title
      // value and not a leftover.
      id = 2131231223;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131231242;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131231243;
      TextView detailText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      // rootView and container are the same object, so getRoot() and the container field return
      // the same ConstraintLayout.
      return new ViewLocationListItemBinding((ConstraintLayout) rootView, icon, container, titleText,
          subtitleText, detailText);
    }
    // Reached only through a break, with id holding the first missing child's value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
