/*
 * Binds the views of the fragment_today layout to typed fields, so callers read them without their
 * own findViewById calls. inflate builds the view tree from fragment_today and hands its root to
 * bind. bind looks up each required id under that root, in field order. It then either constructs
 * the binding from all the found views or throws, naming the first id it could not find. Callers
 * use getRoot() as the page's view and the public final fields for everything inside it; none of
 * them change once the constructor returns.
 */
package com.torritor.sunmoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.torritor.sunmoon.R;
import com.torritor.sunmoon.today.ClockView;

/**
 * Only getRoot comes from ViewBinding; every other view is reached through a public final field. A
 * field is therefore non-null for the whole life of an instance, because no instance exists unless
 * bind found every view.
 */
public final class FragmentTodayPageBinding implements ViewBinding {
  /**
   * Kept private and set from bind's cast, so the top-level element of fragment_today must stay a
   * FrameLayout or bind fails with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Filled from R.id.content_layout, the first lookup in bind. It is listed first here so that the
   * field, constructor and lookup orders match.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout noLocationLayout;

  /**
   * Declared as MaterialButton, so the view with id action_button must be a MaterialButton or a
   * subclass. The assignment from findChildViewById's generic result carries a cast, so any other
   * type throws ClassCastException inside bind rather than the missing-view error.
   */
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final LinearLayout titleContentLayout;

  /**
   * Numbered fields take their number from the id (text_view_3 here), not from their position.
   * textView3 and textView11 come before textView2 and textView1, so match fields to ids by name,
   * never by order.
   */
  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final ImageView iconImageView1;

  @NonNull
  public final ImageView iconImageView2;

  @NonNull
  public final LinearLayout scrollContentLayout;

  /**
   * Typed as the app's ClockView, the class the layout must use at clock_view. The same cast rule
   * as actionButton applies.
   */
  @NonNull
  public final ClockView clockView;

  /**
   * A FrameLayout inside the tree, separate from rootView, which is the FrameLayout at the top;
   * only the id tells them apart.
   */
  @NonNull
  public final FrameLayout circleClockLayout;

  /**
   * A second ClockView under circle_clock_view. Both clocks are required, so a layout that drops
   * either one fails bind.
   */
  @NonNull
  public final ClockView circleClockView;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textSunset;

  @NonNull
  public final TextView textGoldMorning;

  @NonNull
  public final TextView textGoldEvening;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final ImageView iconImageView8;

  @NonNull
  public final TextView textMoonPhase;

  @NonNull
  public final TextView textMoonIllumination;

  @NonNull
  public final TextView textMoonriseDay;

  @NonNull
  public final TextView textMoonrise;

  @NonNull
  public final TextView textMoonlightDay;

  @NonNull
  public final TextView textMoonlight;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  /**
   * The image views icon_image_view_3 to _7 are looked up after textView8, after
   * icon_image_view_1, _2 and _8. A gap in them is reported only when every earlier view is
   * present.
   */
  @NonNull
  public final ImageView iconImageView3;

  @NonNull
  public final ImageView iconImageView4;

  @NonNull
  public final ImageView iconImageView5;

  @NonNull
  public final ImageView iconImageView6;

  @NonNull
  public final ImageView iconImageView7;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  /**
   * The last field and the last lookup: its absence is reported only when the 40 lookups before it
   * all succeeded.
   */
  @NonNull
  public final LinearLayout qrcodeLayout;

  /**
   * Parameters follow the field order, rootView first and 42 in all. Many TextView parameters sit
   * in a row, so swapping two of them still compiles and silently binds the wrong view to a field.
   */
  private FragmentTodayPageBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout noLocationLayout, @NonNull MaterialButton actionButton,
      @NonNull LinearLayout titleContentLayout, @NonNull TextView textView3,
      @NonNull TextView textView11, @NonNull ImageView iconImageView1,
      @NonNull ImageView iconImageView2, @NonNull LinearLayout scrollContentLayout,
      @NonNull ClockView clockView, @NonNull FrameLayout circleClockLayout,
      @NonNull ClockView circleClockView, @NonNull TextView textView23,
      @NonNull TextView textSunset, @NonNull TextView textGoldMorning,
      @NonNull TextView textGoldEvening, @NonNull TextView textView2, @NonNull TextView textView1,
      @NonNull ImageView iconImageView8, @NonNull TextView textMoonPhase,
      @NonNull TextView textMoonIllumination, @NonNull TextView textMoonriseDay,
      @NonNull TextView textMoonrise, @NonNull TextView textMoonlightDay,
      @NonNull TextView textMoonlight, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8,
      @NonNull ImageView iconImageView3, @NonNull ImageView iconImageView4,
      @NonNull ImageView iconImageView5, @NonNull ImageView iconImageView6,
      @NonNull ImageView iconImageView7, @NonNull TextView textView12, @NonNull TextView textView13,
      @NonNull TextView textView14, @NonNull TextView textView15, @NonNull TextView textView16,
      @NonNull LinearLayout qrcodeLayout) {
    // Each assignment copies a parameter into its same-named field without checks, because bind
    // has already stopped on any missing view before calling the constructor.
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.noLocationLayout = noLocationLayout;
    this.actionButton = actionButton;
    this.titleContentLayout = titleContentLayout;
    this.textView3 = textView3;
    this.textView11 = textView11;
    this.iconImageView1 = iconImageView1;
    this.iconImageView2 = iconImageView2;
    this.scrollContentLayout = scrollContentLayout;
    this.clockView = clockView;
    this.circleClockLayout = circleClockLayout;
    this.circleClockView = circleClockView;
    this.textView23 = textView23;
    this.textSunset = textSunset;
    this.textGoldMorning = textGoldMorning;
    this.textGoldEvening = textGoldEvening;
    this.textView2 = textView2;
    this.textView1 = textView1;
    this.iconImageView8 = iconImageView8;
    this.textMoonPhase = textMoonPhase;
    this.textMoonIllumination = textMoonIllumination;
    this.textMoonriseDay = textMoonriseDay;
    this.textMoonrise = textMoonrise;
    this.textMoonlightDay = textMoonlightDay;
    this.textMoonlight = textMoonlight;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.iconImageView3 = iconImageView3;
    this.iconImageView4 = iconImageView4;
    this.iconImageView5 = iconImageView5;
    this.iconImageView6 = iconImageView6;
    this.iconImageView7 = iconImageView7;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.qrcodeLayout = qrcodeLayout;
  }

  /**
   * The return type narrows View to FrameLayout, so callers get the root as a FrameLayout without
   * casting; the object is the same one bind cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching. With a null parent the inflater cannot build layout
   * params for the root, so its layout_ attributes wait until the caller adds the view to a
   * container.
   */
  @NonNull
  public static FragmentTodayPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the view is added to it directly.
   */
  @NonNull
  public static FragmentTodayPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as attachToRoot and attaches by hand below. Inflating with true would
    // return the parent instead of the layout's own root, and bind must receive that root.
    View root = inflater.inflate(R.layout.fragment_today, parent, false);
    if (attachToParent) {
      // Adding before bind means that when bind throws, the root is already a child of parent.
      parent.addView(root);
    }
    // bind receives the FrameLayout root in both inflate paths, so the cast at the end of bind
    // holds for the real layout.
    return bind(root);
  }

  /**
   * rootView must be the root of fragment_today, or of a layout with the same ids and a
   * FrameLayout root. Views are looked up in the fixed order below, and when several are missing
   * only the first in that order is reported.
   */
  @NonNull
  public static FragmentTodayPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each break skips the return and falls to the error code below, with id still holding the
    // lookup that failed.
    missingId: {
      // id is set before each lookup so that a break leaves it naming that view. For example, if
      // content_layout is found but no_location_layout is not, the second step breaks with id =
      // R.id.no_location_layout.
      id = R.id.content_layout;
      // findChildViewById searches the children of rootView, not rootView itself. A root that is
      // not a ViewGroup finds nothing, so bind reports content_layout missing before the
      // FrameLayout cast is ever reached.
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.no_location_layout;
      LinearLayout noLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (noLocationLayout == null) {
        break missingId;
      }

      id = R.id.action_button;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.title_content_layout;
      LinearLayout titleContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleContentLayout == null) {
        break missingId;
      }

      id = R.id.text_view_3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.text_view_11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.icon_image_view_1;
      ImageView iconImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView1 == null) {
        break missingId;
      }

      id = R.id.icon_image_view_2;
      ImageView iconImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView2 == null) {
        break missingId;
      }

      id = R.id.scroll_content_layout;
      LinearLayout scrollContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollContentLayout == null) {
        break missingId;
      }

      id = R.id.clock_view;
      // A view of a different class at clock_view passes the null check's place only through the
      // cast: the assignment throws ClassCastException here, before the null test runs.
      ClockView clockView = ViewBindings.findChildViewById(rootView, id);
      if (clockView == null) {
        break missingId;
      }

      id = R.id.circle_clock_layout;
      FrameLayout circleClockLayout = ViewBindings.findChildViewById(rootView, id);
      if (circleClockLayout == null) {
        break missingId;
      }

      id = R.id.circle_clock_view;
      ClockView circleClockView = ViewBindings.findChildViewById(rootView, id);
      if (circleClockView == null) {
        break missingId;
      }

      id = R.id.text_view_23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.text_sunset;
      TextView textSunset = ViewBindings.findChildViewById(rootView, id);
      if (textSunset == null) {
        break missingId;
      }

      id = R.id.text_gold_morning;
      TextView textGoldMorning = ViewBindings.findChildViewById(rootView, id);
      if (textGoldMorning == null) {
        break missingId;
      }

      id = R.id.text_gold_evening;
      TextView textGoldEvening = ViewBindings.findChildViewById(rootView, id);
      if (textGoldEvening == null) {
        break missingId;
      }

      id = R.id.text_view_2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.text_view_1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.icon_image_view_8;
      ImageView iconImageView8 = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView8 == null) {
        break missingId;
      }

      id = R.id.text_moon_phase;
      TextView textMoonPhase = ViewBindings.findChildViewById(rootView, id);
      if (textMoonPhase == null) {
        break missingId;
      }

      id = R.id.text_moon_illumination;
      TextView textMoonIllumination = ViewBindings.findChildViewById(rootView, id);
      if (textMoonIllumination == null) {
        break missingId;
      }

      id = R.id.text_moonrise_day;
      TextView textMoonriseDay = ViewBindings.findChildViewById(rootView, id);
      if (textMoonriseDay == null) {
        break missingId;
      }

      id = R.id.text_moonrise;
      TextView textMoonrise = ViewBindings.findChildViewById(rootView, id);
      if (textMoonrise == null) {
        break missingId;
      }

      id = R.id.text_moonlight_day;
      TextView textMoonlightDay = ViewBindings.findChildViewById(rootView, id);
      if (textMoonlightDay == null) {
        break missingId;
      }

      id = R.id.text_moonlight;
      TextView textMoonlight = ViewBindings.findChildViewById(rootView, id);
      if (textMoonlight == null) {
        break missingId;
      }

      id = R.id.text_view_4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.text_view_5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.text_view_6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.text_view_7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.text_view_8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.icon_image_view_3;
      ImageView iconImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView3 == null) {
        break missingId;
      }

      id = R.id.icon_image_view_4;
      ImageView iconImageView4 = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView4 == null) {
        break missingId;
      }

      id = R.id.icon_image_view_5;
      ImageView iconImageView5 = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView5 == null) {
        break missingId;
      }

      id = R.id.icon_image_view_6;
      ImageView iconImageView6 = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView6 == null) {
        break missingId;
      }

      id = R.id.icon_image_view_7;
      ImageView iconImageView7 = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView7 == null) {
        break missingId;
      }

      id = R.id.text_view_12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.text_view_13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.text_view_14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.text_view_15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.text_view_16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      // The final lookup; passing it is the only way to reach the constructor call below.
      id = R.id.qrcode_layout;
      LinearLayout qrcodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeLayout == null) {
        break missingId;
      }

      // Reached only when all 41 lookups returned a view. The cast needs the root to be a
      // FrameLayout, and that is checked only here, after every lookup has succeeded.
      return new FragmentTodayPageBinding((FrameLayout) rootView, contentLayout, noLocationLayout,
          actionButton, titleContentLayout, textView3, textView11, iconImageView1, iconImageView2,
          scrollContentLayout, clockView, circleClockLayout, circleClockView, textView23,
          textSunset, textGoldMorning, textGoldEvening, textView2, textView1, iconImageView8,
          textMoonPhase, textMoonIllumination, textMoonriseDay, textMoonrise, textMoonlightDay,
          textMoonlight, textView4, textView5, textView6, textView7, textView8, iconImageView3,
          iconImageView4, iconImageView5, iconImageView6, iconImageView7, textView12, textView13,
          textView14, textView15, textView16, qrcodeLayout);
    }
    // getResourceName turns the integer id into its package:id/entry form, such as
    // ...:id/no_location_layout, so the message names the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so inflate and its callers declare nothing. A page whose layout lacks any of the
    // 41 ids fails here on its first bind, not later on a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
