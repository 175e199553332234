/*
 * Binds the four views of activity_main that callers use, each looked up once in bind and kept as
 * a final, non-null field. inflate creates the layout without attaching it, attaches it to parent
 * only when asked, then hands the root to bind. bind looks the views up in a fixed order and stops
 * at the first missing one, throwing NullPointerException with its resource name. The root must be
 * a ConstraintLayout, or the final cast throws ClassCastException.
 */
package com.torritor.sunmoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.torritor.sunmoon.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;
  @NonNull public final ViewPager2 viewPager;
  @NonNull public final BottomNavigationView bottomNavigation;
  @NonNull public final LinearProgressIndicator progressIndicator;
  @NonNull public final FrameLayout blurView;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 viewPager,
      @NonNull BottomNavigationView bottomNavigation,
      @NonNull LinearProgressIndicator progressIndicator, @NonNull FrameLayout blurView) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.bottomNavigation = bottomNavigation;
    this.progressIndicator = progressIndicator;
    this.blurView = blurView;
  }

  @Override @NonNull public ConstraintLayout getRoot() { return rootView; }

  @NonNull public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false, so parent supplies the root's layout params while
    // attaching stays in this method. The return value is the inflated root, not parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // parent must be non-null when attachToParent is true. Attaching happens before bind, so the
    // root stays added even if bind then throws.
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was just not found.
    missingId: {
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) break missingId;
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) break missingId;
      id = R.id.progress_indicator;
      LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) break missingId;
      id = R.id.blur_view;
      FrameLayout blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) break missingId;
      return new ActivityMainBinding((ConstraintLayout) rootView, viewPager, bottomNavigation,
          progressIndicator, blurView);
    }
    // getResourceName turns the int into a package:type/entry name for the message. It throws
    // Resources.NotFoundException for an id unknown to the resource table.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
