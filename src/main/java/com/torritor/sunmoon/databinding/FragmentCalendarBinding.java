/*
 * Binds the six views of fragment_calendar: two image buttons, the year and title text, a
 * TabLayout and a CalendarView. inflate creates the layout, attaches it to parent only if asked,
 * and calls bind. bind finds the views in a fixed order and throws NullPointerException with the
 * resource name of the first missing one. A root that is not a LinearLayout fails the cast with
 * ClassCastException.
 */
package com.torritor.sunmoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;
import com.torritor.sunmoon.R;
import unnamed.CalendarView;

public final class FragmentCalendarBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final ImageView previousButton;
  @NonNull public final TextView yearTitle;
  @NonNull public final TextView titleText;
  @NonNull public final ImageView imgBtnNavTop;
  @NonNull public final TabLayout tabLayout;
  @NonNull public final CalendarView calendarView;

  /**
   * Parameters follow the field order. Several share a type, so swapping yearTitle and titleText,
   * or previousButton and imgBtnNavTop, still compiles but binds the wrong view to a field.
   */
  private FragmentCalendarBinding(@NonNull LinearLayout rootView, @NonNull ImageView previousButton,
      @NonNull TextView yearTitle, @NonNull TextView titleText, @NonNull ImageView imgBtnNavTop,
      @NonNull TabLayout tabLayout, @NonNull CalendarView calendarView) {
    this.rootView = rootView;
    this.previousButton = previousButton;
    this.yearTitle = yearTitle;
    this.titleText = titleText;
    this.imgBtnNavTop = imgBtnNavTop;
    this.tabLayout = tabLayout;
    this.calendarView = calendarView;
  }

  @Override @NonNull public LinearLayout getRoot() { return rootView; }

  @NonNull public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_calendar, parent, false);
    // parent must be non-null when attachToParent is true. The root is added before bind, so it
    // stays attached even if bind throws.
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull public static FragmentCalendarBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it names the view that was just not
    // found.
    missingId: {
      id = R.id.previous_button;
      ImageView previousButton = ViewBindings.findChildViewById(rootView, id);
      if (previousButton == null) break missingId;
      id = R.id.year_title;
      TextView yearTitle = ViewBindings.findChildViewById(rootView, id);
      if (yearTitle == null) break missingId;
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) break missingId;
      id = R.id.img_btn_nav_top;
      ImageView imgBtnNavTop = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnNavTop == null) break missingId;
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) break missingId;
      id = R.id.calendar_view;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) break missingId;
      return new FragmentCalendarBinding((LinearLayout) rootView, previousButton, yearTitle,
          titleText, imgBtnNavTop, tabLayout, calendarView);
    }
    // A layout without tab_layout, for example, gives a message ending in package:id/tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
