/*
 * Turns a calendar day layout into an object with typed references to its image, its two text
 * views and its marker view. Both inflate overloads end in bind, and bind can also be called
 * directly on a root that was inflated elsewhere. bind finds the four children in a fixed order
 * and stops at the first one that is absent, so the object exists only when every child is
 * present. Its fields are final, so one object is built per inflated view and then read.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewCalendarDayViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView dayImage;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final TextView lunarText;

  @NonNull
  public final View markerView;

  private ViewCalendarDayViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView dayImage,
      @NonNull TextView dayText, @NonNull TextView lunarText, @NonNull View markerView) {
    this.rootView = rootView;
    this.dayImage = dayImage;
    this.dayText = dayText;
    this.lunarText = lunarText;
    this.markerView = markerView;
  }

  /**
   * Returns the same view that bind was given, already cast to FrameLayout there.
   */
  @Override @NonNull public FrameLayout getRoot() { return rootView; }

  @NonNull
  public static ViewCalendarDayViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root gets no layout params from a parent and is not
    // attached, so the caller must add it to a hierarchy.
    return ViewCalendarDayViewBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCalendarDayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attachToRoot false, so it returns the layout's own root
    // rather than the parent, and bind sees the right view. A non-null parent still supplies
    // layout params, and the add happens in the next step.
    View root = inflater.inflate(2131427454, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCalendarDayViewBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the resource id that was not found.
    int id;
    // Each lookup sets id before it searches, so a break leaves id naming the first missing child.
    // For example, if dayImage is found and dayText is not, id still holds the dayText value when
    // the name lookup runs.
    missingId: {
      id = 2131230982;
      ImageView dayImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dayImage == null) {
        break missingId;
      }

      id = 2131231230;
      TextView dayText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      id = 2131231231;
      TextView lunarText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lunarText == null) {
        break missingId;
      }

      id = 2131231310;
      View markerView = ViewBindings.findChildViewById(rootView, id);
      if (markerView == null) {
        break missingId;
      }

      // The cast runs only after all four children were found, and it throws ClassCastException if
      // the root is not a FrameLayout.
      return new ViewCalendarDayViewBinding((FrameLayout) rootView, dayImage, dayText, lunarText,
          markerView);
    }
    // The numeric id is turned into its resource name so the exception message names the view that
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
