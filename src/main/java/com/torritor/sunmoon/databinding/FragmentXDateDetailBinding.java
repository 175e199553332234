/*
 * Gives typed, non-null access to the widgets of the fragment_x_date_detail layout through final
 * fields. The inflate overloads build the tree from that layout and pass its root to bind, which
 * may also be called alone on an existing tree. bind looks up each required child id in order and
 * throws with the name of the first id it cannot find, so a successful call means every field
 * refers to a real view. The header, clock, scroll, container and many text fields share ids with
 * the fragment_today binding, but the image fields and several text fields differ.
 */
package com.torritor.sunmoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.torritor.sunmoon.R;
import com.torritor.sunmoon.today.ClockView;

/**
 * Implementing ViewBinding exposes the root through getRoot to code that works with any binding
 * type.
 */
public final class FragmentXDateDetailBinding implements ViewBinding {
  /**
   * The same view object that bind received, cast to LinearLayout and returned only by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final, set once by the constructor, and non-null because bind builds an
   * instance only after every lookup succeeded.
   */
  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final LinearLayout clockContainer;

  @NonNull
  public final ClockView clockView;

  @NonNull
  public final Space spacer;

  @NonNull
  public final ClockView secondClockView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout scrollContent;

  /**
   * The only image fields are ivXDate, ivNoon and ivDate. Code written against the sunrise, sunset
   * or moon image fields of the today binding has no counterpart here.
   */
  @NonNull
  public final ImageView ivXDate;

  @NonNull
  public final ImageView ivNoon;

  @NonNull
  public final ImageView ivDate;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final LinearLayout mirrorItemSun;

  @NonNull
  public final LinearLayout mirrorItemMoon;

  @NonNull
  public final TextView tvSunrise;

  @NonNull
  public final TextView tvNoon;

  @NonNull
  public final TextView tvSunset;

  @NonNull
  public final TextView tvMoonrise;

  @NonNull
  public final TextView tvMoonphase;

  @NonNull
  public final TextView tvMoonset;

  @NonNull
  public final TextView tvSui;

  @NonNull
  public final TextView tvJianchu;

  @NonNull
  public final TextView tvTai;

  @NonNull
  public final TextView tvWuhang;

  @NonNull
  public final TextView tvJishen;

  @NonNull
  public final TextView tvYiji;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final LinearLayout footerLayout;

  /**
   * Private, so instances come only from bind, after all arguments were checked. The parameter
   * order must match the call in bind exactly, since many neighbouring parameters share a type and
   * a swap would compile without error.
   */
  private FragmentXDateDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerLayout, @NonNull MaterialButton actionButton,
      @NonNull LinearLayout clockContainer, @NonNull ClockView clockView, @NonNull Space spacer,
      @NonNull ClockView secondClockView, @NonNull NestedScrollView scrollView,
      @NonNull LinearLayout scrollContent, @NonNull ImageView ivXDate,
      @NonNull ImageView ivNoon, @NonNull ImageView ivDate, @NonNull LinearLayout mainContainer,
      @NonNull LinearLayout mirrorItemSun, @NonNull LinearLayout mirrorItemMoon,
      @NonNull TextView tvSunrise, @NonNull TextView tvNoon, @NonNull TextView tvSunset,
      @NonNull TextView tvMoonrise, @NonNull TextView tvMoonphase, @NonNull TextView tvMoonset,
      @NonNull TextView tvSui, @NonNull TextView tvJianchu, @NonNull TextView tvTai,
      @NonNull TextView tvWuhang, @NonNull TextView tvJishen, @NonNull TextView tvYiji,
      @NonNull TextView tvTitle, @NonNull TextView tvSubtitle,
      @NonNull LinearLayout footerLayout) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.actionButton = actionButton;
    this.clockContainer = clockContainer;
    this.clockView = clockView;
    this.spacer = spacer;
    this.secondClockView = secondClockView;
    this.scrollView = scrollView;
    this.scrollContent = scrollContent;
    this.ivXDate = ivXDate;
    this.ivNoon = ivNoon;
    this.ivDate = ivDate;
    this.mainContainer = mainContainer;
    this.mirrorItemSun = mirrorItemSun;
    this.mirrorItemMoon = mirrorItemMoon;
    this.tvSunrise = tvSunrise;
    this.tvNoon = tvNoon;
    this.tvSunset = tvSunset;
    this.tvMoonrise = tvMoonrise;
    this.tvMoonphase = tvMoonphase;
    this.tvMoonset = tvMoonset;
    this.tvSui = tvSui;
    this.tvJianchu = tvJianchu;
    this.tvTai = tvTai;
    this.tvWuhang = tvWuhang;
    this.tvJishen = tvJishen;
    this.tvYiji = tvYiji;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.footerLayout = footerLayout;
  }

  /**
   * Returns the LinearLayout passed to bind.
   */
  @Override @NonNull public LinearLayout getRoot() { return rootView; }

  @NonNull
  public static FragmentXDateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with attachToParent false, the only combination in which a null parent is
    // accepted.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentXDateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than the parent. The
    // parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_x_date_detail, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException. Otherwise the root
    // becomes the parent's last child before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a LinearLayout root with every listed id below it. A missing id throws
   * NullPointerException with its resource name, and a view of the wrong class under an id throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentXDateDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so when a break leaves the block it names the view that was
    // missing. The return inside the block skips the throw.
    missingId: {
      // Checks run in this order, and only the first missing id is reported. If both tv_sui and
      // footerLayout are absent, the message names tv_sui.
      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.action_button;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.clock_container;
      LinearLayout clockContainer = ViewBindings.findChildViewById(rootView, id);
      if (clockContainer == null) {
        break missingId;
      }

      id = R.id.clock_view;
      ClockView clockView = ViewBindings.findChildViewById(rootView, id);
      if (clockView == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.secondClockView;
      ClockView secondClockView = ViewBindings.findChildViewById(rootView, id);
      if (secondClockView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.scrollContent;
      LinearLayout scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      // iv_x_date is looked up only by this binding; a layout lacking it fails here even if every
      // later view exists.
      id = R.id.iv_x_date;
      ImageView ivXDate = ViewBindings.findChildViewById(rootView, id);
      if (ivXDate == null) {
        break missingId;
      }

      id = R.id.iv_noon;
      ImageView ivNoon = ViewBindings.findChildViewById(rootView, id);
      if (ivNoon == null) {
        break missingId;
      }

      id = R.id.iv_date;
      ImageView ivDate = ViewBindings.findChildViewById(rootView, id);
      if (ivDate == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.mirror_item_sun;
      LinearLayout mirrorItemSun = ViewBindings.findChildViewById(rootView, id);
      if (mirrorItemSun == null) {
        break missingId;
      }

      id = R.id.mirror_item_moon;
      LinearLayout mirrorItemMoon = ViewBindings.findChildViewById(rootView, id);
      if (mirrorItemMoon == null) {
        break missingId;
      }

      id = R.id.tv_sunrise;
      TextView tvSunrise = ViewBindings.findChildViewById(rootView, id);
      if (tvSunrise == null) {
        break missingId;
      }

      id = R.id.tv_noon;
      TextView tvNoon = ViewBindings.findChildViewById(rootView, id);
      if (tvNoon == null) {
        break missingId;
      }

      id = R.id.tv_sunset;
      TextView tvSunset = ViewBindings.findChildViewById(rootView, id);
      if (tvSunset == null) {
        break missingId;
      }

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

      id = R.id.tv_sui;
      TextView tvSui = ViewBindings.findChildViewById(rootView, id);
      if (tvSui == null) {
        break missingId;
      }

      id = R.id.tv_jianchu;
      TextView tvJianchu = ViewBindings.findChildViewById(rootView, id);
      if (tvJianchu == null) {
        break missingId;
      }

      id = R.id.tv_tai;
      TextView tvTai = ViewBindings.findChildViewById(rootView, id);
      if (tvTai == null) {
        break missingId;
      }

      id = R.id.tv_wuhang;
      TextView tvWuhang = ViewBindings.findChildViewById(rootView, id);
      if (tvWuhang == null) {
        break missingId;
      }

      id = R.id.tv_jishen;
      TextView tvJishen = ViewBindings.findChildViewById(rootView, id);
      if (tvJishen == null) {
        break missingId;
      }

      id = R.id.tv_yiji;
      TextView tvYiji = ViewBindings.findChildViewById(rootView, id);
      if (tvYiji == null) {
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

      // The final check. Past it, every local is non-null.
      id = R.id.footerLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // The root cast happens only after every child was found, so a missing child is reported
      // ahead of a wrong root type.
      return new FragmentXDateDetailBinding((LinearLayout) rootView, headerLayout, actionButton,
          clockContainer, clockView, spacer, secondClockView, scrollView, scrollContent, ivXDate,
          ivNoon, ivDate, mainContainer, mirrorItemSun, mirrorItemMoon, tvSunrise, tvNoon,
          tvSunset, tvMoonrise, tvMoonphase, tvMoonset, tvSui, tvJianchu, tvTai, tvWuhang,
          tvJishen, tvYiji, tvTitle, tvSubtitle, footerLayout);
    }
    // Only reachable by a break, so id is a valid R.id value that getResourceName can name in
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps every field's non-null guarantee. The message is the fixed prefix plus the
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
