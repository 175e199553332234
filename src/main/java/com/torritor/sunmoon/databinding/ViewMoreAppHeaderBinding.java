/*
 * Binds a header layout whose root is a FrameLayout to typed references for a Guideline, two image
 * views and four text views. Each entry point ends in bind, which searches for the seven children
 * in field order. bind stops at the first absent child and throws with its resource name. An
 * object is returned only when all seven are found.
 */
package com.torritor.sunmoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewMoreAppHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The Guideline is looked up and required like any visible child, so a layout without it fails
   * to bind.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView actionText;

  private ViewMoreAppHeaderBinding(@NonNull FrameLayout rootView, @NonNull Guideline guideline,
      @NonNull ImageView appIcon, @NonNull ImageView arrowIcon, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView descriptionText,
      @NonNull TextView actionText) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.appIcon = appIcon;
    this.arrowIcon = arrowIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.actionText = actionText;
  }

  @Override @NonNull public FrameLayout getRoot() { return rootView; }

  @NonNull
  public static ViewMoreAppHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewMoreAppHeaderBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMoreAppHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because inflate is always called with false, the returned root is this header layout itself;
    // when attachToParent is true it is then added to the parent by hand.
    View root = inflater.inflate(2131427461, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMoreAppHeaderBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the resource id that was not found.
    int id;
    // The guideline is checked first and actionText last. id is set before each search, so the
    // first child not found is the one named in the exception.
    missingId: {
      id = 2131230954;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = 2131230976;
      ImageView appIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = 2131230991;
      ImageView arrowIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = 2131231263;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131231264;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131231265;
      TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = 2131231266;
      TextView actionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all seven lookups succeed, and any other root
      // type throws ClassCastException here.
      return new ViewMoreAppHeaderBinding((FrameLayout) rootView, guideline, appIcon, arrowIcon,
          titleText, subtitleText, descriptionText, actionText);
    }
    // Resolves the stored id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
