/*
 * Gives typed, non-null access to the widgets of the fragment_today layout, so callers use fields
 * instead of repeated id lookups. Either inflate overload builds the view tree from
 * R.layout.fragment_today and passes its root to bind. bind can also be called directly on a tree
 * that was inflated elsewhere. bind resolves each required child id in a fixed order, stops at the
 * first one that is absent, and throws with that id's resource name, so an instance exists only
 * when every lookup succeeded. The private constructor stores the found views in final fields, and
 * getRoot hands back the top-level LinearLayout.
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
 * Implementing ViewBinding lets code written against that interface reach the root through getRoot
 * without knowing which layout it came from.
 */
public final class FragmentTodayBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the very view object given to bind, cast
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is final and assigned once in the constructor. Each is non-null
   * because bind refuses to build an instance when any lookup returns null, so readers never need
   * a null check.
   */
  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final LinearLayout clockContainer;

  /**
   * Declared as ClockView, so if the layout puts a different view class under clock_view, bind
   * fails with ClassCastException at the assignment rather than with the missing-view exception.
   */
  @NonNull
  public final ClockView clockView;

  @NonNull
  public final Space spacer;

  /**
   * A separate ClockView resolved from its own id, secondClockView. Both clock views must be
   * present in the layout for bind to succeed.
   */
  @NonNull
  public final ClockView secondClockView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout scrollContent;

  @NonNull
  public final ImageView ivSunrise;

  @NonNull
  public final ImageView ivNoon;

  @NonNull
  public final ImageView ivSunset;

  @NonNull
  public final ImageView ivMoonrise;

  @NonNull
  public final ImageView ivMoonphase;

  @NonNull
  public final ImageView ivMoonset;

  /**
   * The jieqi and date image and text fields exist only in this binding and the detail binding in
   * part, so code moving between layouts should check which fields each class declares.
   */
  @NonNull
  public final ImageView ivJieqi;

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
  public final TextView tvShichen;

  @NonNull
  public final TextView tvXiu;

  @NonNull
  public final TextView tvPlanet;

  @NonNull
  public final TextView tvGua;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvMoonrise;

  @NonNull
  public final TextView tvMoonphase;

  @NonNull
  public final TextView tvMoonset;

  @NonNull
  public final TextView tvJieqi;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLunar;

  @NonNull
  public final TextView tvInfluence;

  @NonNull
  public final TextView tvHuangdao;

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
   * Private, so bind is the only way to create an instance, which guarantees every argument was
   * already checked for null. The argument order must match the call in bind exactly: many
   * parameters share a type, and a swapped pair of TextViews would still compile and silently bind
   * the wrong widgets.
   */
  private FragmentTodayBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout headerLayout,
      @NonNull MaterialButton actionButton, @NonNull LinearLayout clockContainer,
      @NonNull ClockView clockView, @NonNull Space spacer, @NonNull ClockView secondClockView,
      @NonNull NestedScrollView scrollView, @NonNull LinearLayout scrollContent,
      @NonNull ImageView ivSunrise, @NonNull ImageView ivNoon, @NonNull ImageView ivSunset,
      @NonNull ImageView ivMoonrise, @NonNull ImageView ivMoonphase, @NonNull ImageView ivMoonset,
      @NonNull ImageView ivJieqi, @NonNull ImageView ivDate, @NonNull LinearLayout mainContainer,
      @NonNull LinearLayout mirrorItemSun, @NonNull LinearLayout mirrorItemMoon,
      @NonNull TextView tvSunrise, @NonNull TextView tvNoon, @NonNull TextView tvSunset,
      @NonNull TextView tvShichen, @NonNull TextView tvXiu, @NonNull TextView tvPlanet,
      @NonNull TextView tvGua, @NonNull TextView tvStar, @NonNull TextView tvMoonrise,
      @NonNull TextView tvMoonphase, @NonNull TextView tvMoonset, @NonNull TextView tvJieqi,
      @NonNull TextView tvDate, @NonNull TextView tvLunar, @NonNull TextView tvInfluence,
      @NonNull TextView tvHuangdao, @NonNull TextView tvSui, @NonNull TextView tvJianchu,
      @NonNull TextView tvTai, @NonNull TextView tvWuhang, @NonNull TextView tvJishen,
      @NonNull TextView tvYiji, @NonNull TextView tvTitle, @NonNull TextView tvSubtitle,
      @NonNull LinearLayout footerLayout) {
    // The fields hold the same view objects that live in the tree, not copies, so changes made
    // through a field show in the displayed layout.
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.actionButton = actionButton;
    this.clockContainer = clockContainer;
    this.clockView = clockView;
    this.spacer = spacer;
    this.secondClockView = secondClockView;
    this.scrollView = scrollView;
    this.scrollContent = scrollContent;
    this.ivSunrise = ivSunrise;
    this.ivNoon = ivNoon;
    this.ivSunset = ivSunset;
    this.ivMoonrise = ivMoonrise;
    this.ivMoonphase = ivMoonphase;
    this.ivMoonset = ivMoonset;
    this.ivJieqi = ivJieqi;
    this.ivDate = ivDate;
    this.mainContainer = mainContainer;
    this.mirrorItemSun = mirrorItemSun;
    this.mirrorItemMoon = mirrorItemMoon;
    this.tvSunrise = tvSunrise;
    this.tvNoon = tvNoon;
    this.tvSunset = tvSunset;
    this.tvShichen = tvShichen;
    this.tvXiu = tvXiu;
    this.tvPlanet = tvPlanet;
    this.tvGua = tvGua;
    this.tvStar = tvStar;
    this.tvMoonrise = tvMoonrise;
    this.tvMoonphase = tvMoonphase;
    this.tvMoonset = tvMoonset;
    this.tvJieqi = tvJieqi;
    this.tvDate = tvDate;
    this.tvLunar = tvLunar;
    this.tvInfluence = tvInfluence;
    this.tvHuangdao = tvHuangdao;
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
   * Returns the LinearLayout that bind received, which is also the root returned by the inflater
   * in the inflate overloads.
   */
  @Override @NonNull public LinearLayout getRoot() { return rootView; }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container
   * and the caller must place it in a hierarchy itself.
   */
  @NonNull
  public static FragmentTodayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument overload with a null parent and attachToParent false, which
    // is the one combination where a null parent is allowed.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.fragment_today, optionally adds the result to parent, and then binds it.
   * Binding failures from bind propagate unchanged.
   */
  @NonNull
  public static FragmentTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asked to attach. The parent is still
    // used to build the root's layout params, while attaching is done by hand below. With true,
    // the inflater would return the parent instead of the layout root, and bind would then search
    // the wrong view.
    View root = inflater.inflate(R.layout.fragment_today, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException. The root is added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a LinearLayout holding every listed id among its descendants. A
   * missing id throws NullPointerException naming that id; a non-LinearLayout root or a wrong view
   * class throws ClassCastException.
   */
  @NonNull
  public static FragmentTodayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step writes id before its lookup, so after a break id still names the view that failed.
    // Reaching the return inside the block skips the throw entirely.
    missingId: {
      // Lookups run in this fixed order, and only the first missing view is reported. For example,
      // if both clock_view and tv_date are absent, the message names clock_view, because its check
      // comes earlier.
      id = R.id.headerLayout;
      // findChildViewById searches the root's descendants rather than the root itself, and returns
      // null when no descendant has the id.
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

      // A Space draws nothing but is still required; its absence fails the whole bind like any
      // other view.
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

      id = R.id.iv_sunrise;
      ImageView ivSunrise = ViewBindings.findChildViewById(rootView, id);
      if (ivSunrise == null) {
        break missingId;
      }

      id = R.id.iv_noon;
      ImageView ivNoon = ViewBindings.findChildViewById(rootView, id);
      if (ivNoon == null) {
        break missingId;
      }

      id = R.id.iv_sunset;
      ImageView ivSunset = ViewBindings.findChildViewById(rootView, id);
      if (ivSunset == null) {
        break missingId;
      }

      id = R.id.iv_moonrise;
      ImageView ivMoonrise = ViewBindings.findChildViewById(rootView, id);
      if (ivMoonrise == null) {
        break missingId;
      }

      id = R.id.iv_moonphase;
      ImageView ivMoonphase = ViewBindings.findChildViewById(rootView, id);
      if (ivMoonphase == null) {
        break missingId;
      }

      id = R.id.iv_moonset;
      ImageView ivMoonset = ViewBindings.findChildViewById(rootView, id);
      if (ivMoonset == null) {
        break missingId;
      }

      id = R.id.iv_jieqi;
      ImageView ivJieqi = ViewBindings.findChildViewById(rootView, id);
      if (ivJieqi == null) {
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

      // The text view checks start here and follow the same pattern. A lookup that finds a
      // non-TextView under a tv_ id throws ClassCastException instead of breaking out of the
      // block.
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

      id = R.id.tv_shichen;
      TextView tvShichen = ViewBindings.findChildViewById(rootView, id);
      if (tvShichen == null) {
        break missingId;
      }

      id = R.id.tv_xiu;
      TextView tvXiu = ViewBindings.findChildViewById(rootView, id);
      if (tvXiu == null) {
        break missingId;
      }

      id = R.id.tv_planet;
      TextView tvPlanet = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanet == null) {
        break missingId;
      }

      id = R.id.tv_gua;
      TextView tvGua = ViewBindings.findChildViewById(rootView, id);
      if (tvGua == null) {
        break missingId;
      }

      id = R.id.tv_star;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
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

      id = R.id.tv_jieqi;
      TextView tvJieqi = ViewBindings.findChildViewById(rootView, id);
      if (tvJieqi == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_lunar;
      TextView tvLunar = ViewBindings.findChildViewById(rootView, id);
      if (tvLunar == null) {
        break missingId;
      }

      id = R.id.tv_influence;
      TextView tvInfluence = ViewBindings.findChildViewById(rootView, id);
      if (tvInfluence == null) {
        break missingId;
      }

      id = R.id.tv_huangdao;
      TextView tvHuangdao = ViewBindings.findChildViewById(rootView, id);
      if (tvHuangdao == null) {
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

      // The last check. Once it passes, every local collected above is non-null and the
      // constructor can be called.
      id = R.id.footerLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // The cast assumes the root of the layout is a LinearLayout. It runs only after all child
      // lookups succeed, so a missing child is reported before a wrong root type.
      return new FragmentTodayBinding((LinearLayout) rootView, headerLayout, actionButton,
          clockContainer, clockView, spacer, secondClockView, scrollView, scrollContent, ivSunrise,
          ivNoon, ivSunset, ivMoonrise, ivMoonphase, ivMoonset, ivJieqi, ivDate, mainContainer,
          mirrorItemSun, mirrorItemMoon, tvSunrise, tvNoon, tvSunset, tvShichen, tvXiu, tvPlanet,
          tvGua, tvStar, tvMoonrise, tvMoonphase, tvMoonset, tvJieqi, tvDate, tvLunar, tvInfluence,
          tvHuangdao, tvSui, tvJianchu, tvTai, tvWuhang, tvJishen, tvYiji, tvTitle, tvSubtitle,
          footerLayout);
    }
    // Reached only through a break, so id always holds one of the R.id values above.
    // getResourceName turns it into the package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the non-null promise of every field. The message
    // is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
