/*
 * Binds a location list dialog layout whose root is a ConstraintLayout to typed references for a
 * bottom bar, three image buttons, a RecyclerView and a top bar. Callers inflate it through one of
 * two inflate methods or pass an existing root to bind. bind looks up all six children in
 * declaration order and throws on the first one absent, so every field of the object is set. The
 * object only holds references and keeps no other state.
 */
package com.torritor.sunmoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewLocationListDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final ImageView imgBtnAdd;

  @NonNull
  public final ImageView imgBtnBack;

  @NonNull
  public final ImageView imgBtnOk;

  /**
   * The RecyclerView is handed over as it is, with no adapter or layout manager set, so the caller
   * must configure it before it can show items.
   */
  @NonNull
  public final RecyclerView locationList;

  @NonNull
  public final ConstraintLayout topView;

  private ViewLocationListDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomView, @NonNull ImageView imgBtnAdd, @NonNull ImageView imgBtnBack,
      @NonNull ImageView imgBtnOk, @NonNull RecyclerView locationList,
      @NonNull ConstraintLayout topView) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.imgBtnAdd = imgBtnAdd;
    this.imgBtnBack = imgBtnBack;
    this.imgBtnOk = imgBtnOk;
    this.locationList = locationList;
    this.topView = topView;
  }

  @Override @NonNull public ConstraintLayout getRoot() { return rootView; }

  @NonNull
  public static ViewLocationListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewLocationListDialogBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLocationListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root pointing at the dialog layout, and a given
    // parent is used only for layout params until the explicit add below.
    View root = inflater.inflate(2131427458, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLocationListDialogBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the resource id that was not found.
    int id;
    // The lookups run in field order. id is updated before each search, so the first absent child
    // decides the message, and later children are not searched.
    missingId: {
      id = 2131230820;
      LinearLayout bottomView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = 2131230973;
      ImageView imgBtnAdd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBtnAdd == null) {
        break missingId;
      }

      id = 2131230974;
      ImageView imgBtnBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBtnBack == null) {
        break missingId;
      }

      id = 2131230980;
      ImageView imgBtnOk = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBtnOk == null) {
        break missingId;
      }

      id = 2131231116;
      RecyclerView locationList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (locationList == null) {
        break missingId;
      }

      id = 2131231289;
      // topView is a separate ConstraintLayout found by id, not the root.
      ConstraintLayout topView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      // A null topView means the id matched no descendant of the root, so the error names the top
      // bar.
      if (topView == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout is separate from topView. It throws ClassCastException
      // if the layout's root is some other type, even when all six children were found.
      return new ViewLocationListDialogBinding((ConstraintLayout) rootView, bottomView, imgBtnAdd,
          imgBtnBack, imgBtnOk, locationList, topView);
    }
    // getResourceName turns the stored id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
