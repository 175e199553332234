/*
 * Fragment showing a scrollable month calendar whose day cells show twilight times or a moon-phase
 * icon for the current location. Four tabs choose the mode, and the location comes from an
 * activity-scoped view model. The day binder reads this.location and this.mode each time a cell is
 * bound, so setLocation, setMode and onStateChanged call notifyCalendarChanged to rebind visible
 * cells. Without supporter status only days within seven days of today can be opened; others show
 * a fixed image and open a dialog instead of XDateDetailActivity. The supporter listener is
 * registered in onViewCreated and removed in onDestroyView.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.MarginLayoutParamsCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.tabs.TabLayout;
import com.torritor.sunmoon.calendar.XDateDetailActivity;
import com.torritor.sunmoon.databinding.FragmentCalendarBinding;
import com.torritor.sunmoon.db.LocationData;
import com.torritor.sunmoon.db.LocationDataKt;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.temporal.WeekFields;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class SunMoonCalendarFragment extends BaseFragment implements SupporterListener {
    /**
     * Binding is created from the fragment's root view with CreateMethod.BIND and read through
     * bindingProperties[0]. It is usable only between onViewCreated and onDestroyView.
     */
    private final ReadOnlyProperty bindingDelegate = ReflectionFragmentViewBindings.viewBindingFragment(this, FragmentCalendarBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
    /**
     * View model comes from the activity's store and factory, so it is shared at activity scope
     * and created on the first getViewModel call.
     */
    private final Lazy viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CalendarViewModel.class),
            new FragmentViewModelStoreProvider(this), new FragmentViewModelFactoryProvider(this));
    /**
     * Null until the view model emits a location; while null, the three description helpers return
     * null and cells show no text.
     */
    private LocationData location;
    /**
     * Set only when the attaching context implements CalendarListener and cleared in onDetach, so
     * every use null-checks it.
     */
    private CalendarListener listener;

    private FragmentCalendarBinding getBinding() {
        return (FragmentCalendarBinding)bindingDelegate.getValue(this, bindingProperties[0]);
    }

    /**
     * Starts as SunriseSunset to match tab 0, which setupTabs adds first.
     */
    private Mode mode = Mode.SunriseSunset;
    /**
     * Month header label format: four-digit year, a dot, then two-digit month.
     */
    private final DateTimeFormatter monthFormatter = DateTimeFormatter.ofPattern("yyyy.MM");

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is what the BIND delegate binds to later, so its layout must contain
        // every view FragmentCalendarBinding expects.
        return inflater.inflate(2131427381, container, false);
    }

    @Override
    public void onDestroyView() {
        // Unregistered before the view goes away, so a supporter change after this point cannot
        // reach onStateChanged and touch a missing binding.
        PayPrefs.INSTANCE.removeCodeListener(this);
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so click handlers that fire after detach find no listener instead of calling
        // into the old host.
        this.listener = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observed with the view lifecycle owner, so emissions stop when the view is destroyed.
        // Each emission stores the location, which refreshes the calendar when non-null, and sets
        // the title to its description, or clears it for null.
        getViewModel().getLocation().observe(this.getViewLifecycleOwner(), (it) -> {
            this.setLocation(it);
            TextView textView = this.getBinding().yearTitle;
            String text;
            if (it == null) {
                text = null;
            }
            else {
                Context context = this.requireContext();
                text = LocationDataKt.getDescription(it, context);
            }
            textView.setText(text);
        });
        // Calendar is set up before tabs. Adding the first tab can select it, but setMode then
        // receives the default mode and requests no refresh.
        this.setupCalendar();
        this.setupTabs();
        this.getBinding().previousButton.setOnClickListener((v) -> {
            CalendarListener listener = this.listener;
            if (listener != null) {
                listener.showLocationList();
            }
        });
        this.getBinding().imgBtnNavTop.setOnClickListener((v) -> {
            // Jumps back to the current month; the scroll listener hides this button whenever the
            // current month is already shown.
            this.getBinding().calendarView.smoothScrollToMonth(YearMonth.now());
        });
        // Paired with removeCodeListener in onDestroyView, so each created view registers exactly
        // once.
        PayPrefs.INSTANCE.addCodeListener(this);
    }

    @Override
    public void onStateChanged(boolean visible) {
        // The flag is ignored: every supporter change rebinds all cells, because bind recomputes
        // the unlocked window from isSupporter().
        this.getBinding().calendarView.notifyCalendarChanged();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof CalendarListener) {
            this.listener = (CalendarListener)context;
        }
    }

    private CalendarViewModel getViewModel() {
        // The first call creates or fetches the activity-scoped view model through the two
        // provider functions.
        return (CalendarViewModel)this.viewModelDelegate.getValue();
    }

    // Drawable resource of the moon phase for the given date.
    private int moonPhaseIcon(LocalDate date) {
        TwilightTimes times = TwilightTimes.INSTANCE;
        // The moon phase is evaluated at midnight at the start of the given date.
        LocalDateTime time = date.atStartOfDay();
        return times.getMoonPhaseIconRes(time);
    }

    /**
     * Returns 0 when no WindowManager or default display is available; otherwise it returns the
     * display width in pixels from getSize.
     */
    private int getScreenWidth() {
        Context context = this.requireContext();
        WindowManager manager = ContextCompat.getSystemService(context, WindowManager.class);
        Display display;
        if (manager == null) {
            display = null;
        }
        else {
            display = manager.getDefaultDisplay();
        }
        if (display == null) {
            return 0;
        }

        Point point = new Point();
        display.getSize(point);
        return point.x;
    }

    /**
     * Returns two lines, sunrise then start of sunset, or null when no location is known yet. A
     * missing altitude is passed as 0.0.
     */
    private final String sunriseSunsetDescription(LocalDate date) {
        LocationData location = this.location;
        if (location == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder();
        TwilightTimes times = TwilightTimes.INSTANCE;
        double latitude = location.getLatitude();
        double longitude = location.getLongitude();
        Double altitude = location.getAltitude();
        builder.append(times.getSunriseText(date, latitude, longitude, (altitude == null ? 0.0 : altitude)));
        builder.append('\n');
        return builder.append(times.getSunsetStartText(date, latitude, longitude, (altitude == null ? 0.0 : altitude))).toString();
    }

    /**
     * Returns two lines, dawn then blue hour, for the stored location, or null before a location
     * arrives. A missing altitude counts as 0.0.
     */
    private final String blueHourDescription(LocalDate date) {
        LocationData location = this.location;
        if (location == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder();
        TwilightTimes times = TwilightTimes.INSTANCE;
        double latitude = location.getLatitude();
        double longitude = location.getLongitude();
        Double altitude = location.getAltitude();
        builder.append(times.getDawnText(date, latitude, longitude, (altitude == null ? 0.0 : altitude)));
        builder.append('\n');
        return builder.append(times.getBlueHourText(date, latitude, longitude, (altitude == null ? 0.0 : altitude))).toString();
    }

    /**
     * Returns two lines, end of blue hour then golden hour, or null without a location. A missing
     * altitude counts as 0.0.
     */
    private final String goldHourDescription(LocalDate date) {
        LocationData location = this.location;
        if (location == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder();
        TwilightTimes times = TwilightTimes.INSTANCE;
        double latitude = location.getLatitude();
        double longitude = location.getLongitude();
        Double altitude = location.getAltitude();
        builder.append(times.getBlueHourEndText(date, latitude, longitude, (altitude == null ? 0.0 : altitude)));
        builder.append('\n');
        return builder.append(times.getGoldenHourText(date, latitude, longitude, (altitude == null ? 0.0 : altitude))).toString();
    }

    private final void setupCalendar() {
        // Seven equal day columns across the calendar's inner width.
        int screenWidth = getScreenWidth();
        View calendarView = getBinding().calendarView;
        ViewGroup.LayoutParams layoutParams = calendarView.getLayoutParams();
        // Content width is screen width minus start and end margins (only for MarginLayoutParams)
        // and horizontal padding. For example, 1080 − 16 − 16 − 8 − 8 = 1032, and 1032 / 7 = 147
        // px per day, dropping the remainder. Height is 70 dp, so at density 2.75 it is (int)
        // 192.5 = 192 px.
        int widthAfterStartMargin = screenWidth - (layoutParams instanceof ViewGroup.MarginLayoutParams
                ? MarginLayoutParamsCompat.getMarginStart((ViewGroup.MarginLayoutParams) layoutParams) : 0);
        int contentWidth = widthAfterStartMargin - (layoutParams instanceof ViewGroup.MarginLayoutParams
                ? MarginLayoutParamsCompat.getMarginEnd((ViewGroup.MarginLayoutParams) layoutParams) : 0)
                - getBinding().calendarView.getPaddingStart() - getBinding().calendarView.getPaddingEnd();
        getBinding().calendarView.setDaySize(new Size(contentWidth / 7,
                (int) (70 * Resources.getSystem().getDisplayMetrics().density)));
        this.getBinding().calendarView.setDayBinder(new DayBinder<DayViewHolder>() {
            // Opens the detail screen with the current location, which may still be null, and the
            // tapped date as extras.
            private void onDayClick(SunMoonCalendarFragment fragment, CalendarDay day, View v) {
                Intent intent = new Intent(fragment.requireContext(), XDateDetailActivity.class);
                intent.putExtra("location", fragment.location);
                intent.putExtra("date", day.getDate());
                fragment.startActivity(intent);
            }

            private void onLockedDayClick(SunMoonCalendarFragment fragment, View v) {
                fragment.showInfoDialog();
            }

            @Override
            public void bind(DayViewHolder container, CalendarDay day) {
                Intrinsics.checkNotNullParameter(container, "container");
                Intrinsics.checkNotNullParameter(day, "day");
                // Today is read on every bind, so the unlocked window and today marker follow the
                // clock without a manual refresh.
                LocalDate date = LocalDate.now();
                if (day.getOwner() == DayOwner.THIS_MONTH) {
                    container.getView().setVisibility(View.VISIBLE);
                    container.getDayText().setText(String.valueOf(day.getDay()));
                    // Without pro access only days within a week of today are unlocked.
                    boolean unlocked = true;
                    if (!PayPrefs.INSTANCE.isSupporter()) {
                        LocalDate minDate, maxDate, dayDate;
                        minDate = date.minusDays(7L);
                        maxDate = date.plusDays(7L);
                        dayDate = day.getDate();
                        // Both bounds are inclusive, giving 15 unlocked days; for example, with
                        // today the 10th, days 3 through 17 can be opened.
                        unlocked = dayDate.compareTo(minDate) >= 0 && dayDate.compareTo(maxDate) <= 0;
                    }
                    if (!unlocked) {
                        // Locked cells replace the text with a fixed image and open the info
                        // dialog instead of the detail screen.
                        container.getView().setOnClickListener((view) -> {
                            onLockedDayClick(SunMoonCalendarFragment.this, view);
                        });
                        container.getSchemeText().setVisibility(View.GONE);
                        container.getSchemeImage().setVisibility(View.VISIBLE);
                        container.getSchemeImage().setScaleType(ImageView.ScaleType.CENTER);
                        container.getSchemeImage().setImageResource(2131165373);
                    }
                    else {
                        container.getView().setOnClickListener((view) -> {
                            onDayClick(SunMoonCalendarFragment.this, day, view);
                        });
                        Mode mode = SunMoonCalendarFragment.this.mode;
                        int res;
                        // Cases follow Mode's declaration order 0–3. Reordering or adding
                        // constants needs matching changes here and in the header binder. Each
                        // case sets both visibilities and the scale type because holders are
                        // reused for other days.
                        switch (mode.ordinal()) {
                            case 0: {
                                container.getSchemeText().setVisibility(View.VISIBLE);
                                container.getSchemeImage().setVisibility(View.GONE);
                                container.getSchemeText().setTextColor(ContextCompat.getColor(SunMoonCalendarFragment.this.requireContext(), 2131034324));
                                TextView schemeText = container.getSchemeText();
                                String text = SunMoonCalendarFragment.this.sunriseSunsetDescription(day.getDate());
                                schemeText.setText(text);
                                break;
                            }
                            case 1: {
                                container.getSchemeText().setVisibility(View.VISIBLE);
                                container.getSchemeImage().setVisibility(View.GONE);
                                container.getSchemeText().setTextColor(ContextCompat.getColor(SunMoonCalendarFragment.this.requireContext(), 2131034232));
                                container.getSchemeText().setText(SunMoonCalendarFragment.this.goldHourDescription(day.getDate()));
                                break;
                            }
                            case 2: {
                                container.getSchemeText().setVisibility(View.VISIBLE);
                                container.getSchemeImage().setVisibility(View.GONE);
                                container.getSchemeText().setTextColor(ContextCompat.getColor(SunMoonCalendarFragment.this.requireContext(), 2131034155));
                                container.getSchemeText().setText(SunMoonCalendarFragment.this.blueHourDescription(day.getDate()));
                                break;
                            }
                            case 3: {
                                container.getSchemeText().setVisibility(View.GONE);
                                container.getSchemeImage().setVisibility(View.VISIBLE);
                                // Moon icons use CENTER_CROP, while the locked image uses CENTER,
                                // so the scale type must be reset on every bind of a recycled
                                // cell.
                                container.getSchemeImage().setScaleType(ImageView.ScaleType.CENTER_CROP);
                                ImageView schemeImage = container.getSchemeImage();
                                res = SunMoonCalendarFragment.this.moonPhaseIcon(day.getDate());
                                schemeImage.setImageResource(res);
                                break;
                            }
                        }
                    }
                }
                else {
                    // Days belonging to adjacent months keep their space but are hidden, and their
                    // click listener is cleared so a recycled cell cannot open the previous day.
                    container.getView().setVisibility(View.INVISIBLE);
                    container.getView().setOnClickListener(null);
                }

                // The today marker is set for every cell, including hidden ones, so a recycled
                // holder never keeps a stale marker.
                container.getTodayView().setVisibility(Intrinsics.areEqual(day.getDate(), date) ? View.VISIBLE : View.GONE);
            }

            @Override
            public DayViewHolder create(View view) {
                Intrinsics.checkNotNullParameter(view, "view");
                return new DayViewHolder(view);
            }
        });
        // The header tints the current-month label with a per-mode color; the first three match
        // the day text colors used in bind.
        this.getBinding().calendarView.setMonthHeaderBinder(new MonthHeaderFooterBinder<MonthViewHolder>() {
            @Override
            public void bind(MonthViewHolder container, CalendarMonth month) {
                Intrinsics.checkNotNullParameter(container, "container");
                Intrinsics.checkNotNullParameter(month, "month");
                container.getYearMonthText().setText(monthFormatter.format(month.getYearMonth()));
                // 0 is View.VISIBLE and 8 is View.GONE, so only the real current month shows its
                // label.
                container.getThisMonthText().setVisibility(Intrinsics.areEqual(YearMonth.now(), month.getYearMonth()) ? 0 : 8);
                Mode currentMode = SunMoonCalendarFragment.this.mode;
                int colorId = 0;
                int res;
                switch (currentMode.ordinal()) {
                    case 0:
                        colorId = 2131034324;
                        break;
                    case 1:
                        colorId = 2131034232;
                        break;
                    case 2:
                        colorId = 2131034155;
                        break;
                    case 3:
                        colorId = 2131034233;
                        break;
                    default:
                        // Unreachable with the current four Mode constants, since every ordinal
                        // has a case.
                        throw new NoWhenBranchMatchedException();
                }
                res = colorId;
                container.getThisMonthText()
                        .setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(SunMoonCalendarFragment.this.requireContext(), res)));
            }

            @Override
            public MonthViewHolder create(View view) {
                Intrinsics.checkNotNullParameter(view, "view");
                return new MonthViewHolder(view);
            }
        });
        // On each scroll, the month is cast from the untyped argument, the back-to-today button is
        // shown only away from the current month, and the title gets that month's year. Unit is
        // returned because the callback is a Kotlin function type.
        this.getBinding().calendarView.setMonthScrollListener((month) -> {
            CalendarMonth scrolledMonth = (CalendarMonth) month;
            View navTopButton = this.getBinding().imgBtnNavTop;
            Intrinsics.checkNotNullExpressionValue(navTopButton, "binding.imgBtnNavTop");
            navTopButton.setVisibility(!Intrinsics.areEqual(scrolledMonth.getYearMonth(), YearMonth.now()) ? 0 : 8);
            this.getBinding().titleText.setText(this.getString(2131689750, Integer.valueOf(scrolledMonth.getYear())));
            return Unit.INSTANCE;
        });
        // Range spans 50 years either side: 600 + 1 + 600 = 1201 months in total.
        YearMonth currentMonth = YearMonth.now();
        YearMonth firstMonth = currentMonth.minusYears(50L);
        YearMonth lastMonth = currentMonth.plusYears(50L);
        // The first day of the week follows the default locale's week rules, for example Sunday in
        // a US locale and Monday in many European ones.
        DayOfWeek firstDayOfWeek = WeekFields.of(Locale.getDefault()).getFirstDayOfWeek();
        this.getBinding().calendarView.setup(firstMonth, lastMonth, firstDayOfWeek);
        // Must follow setup, since the target month has to be inside the configured range.
        this.getBinding().calendarView.scrollToMonth(currentMonth);
    }

    /**
     * Tab positions 0–3 map to Mode constants in declaration order; the tab labels are string
     * resources.
     */
    private final void setupTabs() {
        TabLayout tabLayout = this.getBinding().tabLayout;
        tabLayout.addTab(tabLayout.newTab().setText(2131689728));
        tabLayout.addTab(tabLayout.newTab().setText(2131689582));
        tabLayout.addTab(tabLayout.newTab().setText(2131689508));
        tabLayout.addTab(tabLayout.newTab().setText(2131689628));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A null tab or a position outside 0–3 leaves the mode unchanged.
                Integer position = tab == null ? null : tab.getPosition();
                if (position != null && position == 0) {
                    SunMoonCalendarFragment.this.setMode(SunMoonCalendarFragment.Mode.SunriseSunset);
                }
                if (position != null && position == 1) {
                    SunMoonCalendarFragment.this.setMode(SunMoonCalendarFragment.Mode.GoldHour);
                }
                if (position != null && position == 2) {
                    SunMoonCalendarFragment.this.setMode(SunMoonCalendarFragment.Mode.BlueHour);
                }
                if (position != null && position == 3) {
                    SunMoonCalendarFragment.this.setMode(SunMoonCalendarFragment.Mode.MoonriseMoonlight);
                }
            }
        });
    }

    /**
     * Refresh is requested only when the mode actually changes. The new mode is stored right
     * after, and bind reads this.mode when cells are rebound.
     */
    private final void setMode(Mode mode) {
        if (this.mode != mode) {
            this.getBinding().calendarView.notifyCalendarChanged();
        }
        this.mode = mode;
    }

    /**
     * A null location is stored without a refresh, so cells keep their earlier text until
     * something else rebinds them.
     */
    private final void setLocation(LocationData location) {
        this.location = location;
        if (location != null) {
            this.getBinding().calendarView.notifyCalendarChanged();
        }
    }

    private final void showInfoDialog() {
        (new MaterialAlertDialogBuilder(this.requireContext(), 2131755011))
                .setTitle(this.getString(2131689552))
                .setMessage("\ud83d\udc51\ufe0f\ud83d\udc51\ufe0f\ud83d\udc51\ufe0f")
                .setPositiveButton(2131689579, (dialog, which) -> {
                    // Positive button hands navigation to the host through onSettingTabRequested;
                    // the negative button only dismisses.
                    CalendarListener listener = this.listener;
                    if (listener != null) {
                        listener.onSettingTabRequested();
                    }
                })
                .setNegativeButton(2131689522, null)
                .show();
    }

    /**
     * Single property reference for "binding", used as the key in getBinding's delegate lookup at
     * index 0.
     */
    static final KProperty<Object>[] bindingProperties = new KProperty[]
            { (KProperty)Reflection.property1(new PropertyReference1Impl(SunMoonCalendarFragment.class, "binding", "getBinding()Lcom/torritor/sunmoon/databinding/FragmentCalendarBinding;", 0)) };


    /**
     * Ordinals 0–3 are relied on by both binders' switches and by the tab positions in setupTabs.
     */
    public enum Mode {
        SunriseSunset, GoldHour, BlueHour, MoonriseMoonlight;
    }

    public static final class MonthViewHolder extends ViewContainer {
        private final TextView thisMonthText;
        private final TextView yearMonthText;

        public MonthViewHolder(View v) {
            super(v);
            // Views are looked up once per holder; the null checks throw if the header layout
            // lacks either id.
            View custom_this_month = v.findViewById(R.id.text_this_month);
            Intrinsics.checkNotNullExpressionValue(custom_this_month, "v.findViewById(R.id.text_this_month)");
            this.thisMonthText = (TextView) custom_this_month;
            View custom_year_month_text = v.findViewById(R.id.text_year_month);
            Intrinsics.checkNotNullExpressionValue(custom_year_month_text, "v.findViewById(R.id.text_year_month)");
            this.yearMonthText = (TextView) custom_year_month_text;
        }

        public final TextView getThisMonthText() {
            return this.thisMonthText;
        }

        public final TextView getYearMonthText() {
            return this.yearMonthText;
        }
    }

    public static final class DayViewHolder extends ViewContainer {
        private final ImageView schemeImage;
        private final TextView schemeText;
        private final TextView dayText;
        private final View todayView;

        public DayViewHolder(View v) {
            super(v);
            // Each lookup is checked for null, so a day layout missing any of the four ids fails
            // when the holder is created rather than later during bind.
            View day_text = v.findViewById(R.id.text_day_text);
            Intrinsics.checkNotNullExpressionValue(day_text, "v.findViewById(R.id.text_day_text)");
            this.dayText = (TextView) day_text;
            View day_scheme_text = v.findViewById(R.id.text_day_scheme);
            Intrinsics.checkNotNullExpressionValue(day_scheme_text, "v.findViewById(R.id.text_day_scheme)");
            this.schemeText = (TextView) day_scheme_text;
            View day_scheme = v.findViewById(R.id.img_day_scheme);
            Intrinsics.checkNotNullExpressionValue(day_scheme, "v.findViewById(R.id.img_day_scheme)");
            this.schemeImage = (ImageView) day_scheme;
            View today = v.findViewById(R.id.view_today);
            Intrinsics.checkNotNullExpressionValue(today, "v.findViewById(R.id.view_today)");
            this.todayView = today;
        }

        public final ImageView getSchemeImage() {
            return this.schemeImage;
        }

        public final TextView getSchemeText() {
            return this.schemeText;
        }

        public final TextView getDayText() {
            return this.dayText;
        }

        public final View getTodayView() {
            return this.todayView;
        }
    }
}
