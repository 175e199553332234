/*
 * Gives typed access to the sun_app_widget layout, whose root LinearLayout is itself exposed as
 * the layout field alongside the moon and title text views. The inflate overloads build the tree
 * and hand it to bind. bind treats the root as layout and looks up each child text view in order,
 * throwing with the first missing id's name.
 */
package com.torritor.sunmoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torritor.sunmoon.R;

public final class SunAppWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, not a child. No id lookup is done for it.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvMoonrise;

  @NonNull
  public final TextView tvMoonphase;

  @NonNull
  public final TextView tvMoonset;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  private SunAppWidgetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull TextView tvMoonrise, @NonNull TextView tvMoonphase, @NonNull TextView tvMoonset,
      @NonNull TextView tvTitle, @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.layout = layout;
    this.tvMoonrise = tvMoonrise;
    this.tvMoonphase = tvMoonphase;
    this.tvMoonset = tvMoonset;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
  }

  @Override @NonNull public LinearLayout getRoot() { return rootView; }

  @NonNull
  public static SunAppWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SunAppWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, is returned and bound. Attaching
    // is done separately when requested.
    View root = inflater.inflate(R.layout.sun_app_widget, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SunAppWidgetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root itself is taken as layout because findChildViewById searches only descendants.
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any id is checked.
      LinearLayout layout = (LinearLayout) rootView;

      // Lookups run in this order, and only the first missing id is reported.
      id = R.id.tv_moonrise;
      TextView tvMoonrise = ViewBindings.findChildViewById(rootView, id);
      if (tvMoonrise == null) {
        break missingId;
      }

      id = R.id.tv_moonphase;
      TextView tvMoonphase = ViewBindings.findChildViewById(rootView, id);
      if (tvMoonphase == null) {
        break missingId;
      }

      id = R.id.tv_moonset;
      TextView tvMoonset = ViewBindings.findChildViewById(rootView, id);
      if (tvMoonset == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // rootView and layout receive the same object, so getRoot and the layout field refer to one
      // view.
      return new SunAppWidgetBinding((LinearLayout) rootView, layout, tvMoonrise, tvMoonphase,
          tvMoonset, tvTitle, tvSubtitle);
    }
    // Reached only by a break, with id naming the missing view. The exception preserves the
    // non-null guarantee of every field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
