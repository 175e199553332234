/*
 * Shows today's sun and moon data for the location held in a CalendarViewModel shared with the
 * activity. Each emission of the location LiveData runs onLocationChanged, which either fills the
 * clocks, twilight texts and five-day moon strip through updateSunTimes or switches to the
 * no-location layout. The hasLocation flag set there gates sharing. Sharing renders the title, the
 * content and an optional QR block into one PNG under the app's files dir and opens a share
 * chooser through a FileProvider URI. A preference LiveData switches between the linear and circle
 * clocks. Refresh and location-list actions go to the host activity when it implements
 * CalendarListener.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.core.view.ViewKt;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

import com.torritor.sunmoon.R;
import com.torritor.sunmoon.appwidget.SunAppWidget;
import com.torritor.sunmoon.databinding.FragmentTodayPageBinding;
import com.torritor.sunmoon.db.LocationData;
import com.torritor.sunmoon.db.LocationDataKt;
import com.torritor.sunmoon.today.ClockView;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.math.MathKt;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class TodayFragment extends BaseFragment {
    /**
     * Property metadata the binding delegate needs; index 0 describes the binding property.
     */
    static final KProperty<?>[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(TodayFragment.class, "binding", "getBinding()Lcom/torritor/sunmoon/databinding/FragmentTodayPageBinding;", 0))};
    /**
     * CreateMethod.BIND binds the view returned by onCreateView rather than inflating one.
     * getBinding is therefore only valid while the fragment's view exists.
     */
    private final ReadOnlyProperty binding$delegate = ReflectionFragmentViewBindings.viewBindingFragment(this, FragmentTodayPageBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
    /**
     * Set on every location emission: true for a non-null location, false otherwise. shareImage
     * does nothing while it is false.
     */
    private boolean hasLocation;
    /**
     * Host activity when it implements CalendarListener, otherwise null. It is set in onAttach and
     * cleared in onDetach, and every use is null-checked.
     */
    private CalendarListener listener;
    /**
     * Uses the activity's store and default factory, so this fragment receives the activity-scoped
     * CalendarViewModel. The model is created on the first getViewModel call, which must happen
     * while the fragment is attached.
     */
    private final Lazy viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CalendarViewModel.class), new ActivityViewModelStoreOwner(this), new ActivityViewModelFactory(this));

    private final FragmentTodayPageBinding getBinding() {
        return (FragmentTodayPageBinding) this.binding$delegate.getValue(this, $$delegatedProperties[0]);
    }

    private final CalendarViewModel getViewModel() {
        return (CalendarViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Null gives an empty string, so a missing moonrise or moonset shows blank. Otherwise the
     * result is 24-hour time with zero padding, for example 9:05 pm becomes 21:05.
     */
    private final String formatTime(LocalDateTime dateTime) {
        if (dateTime == null) {
            return "";
        }
        return DateTimeFormatter.ofPattern("HH:mm").format(dateTime);
    }

    /**
     * Returns three states. Null means the time is missing. Otherwise it reports whether the date
     * part equals the device's current date. Callers label every non-today date as tomorrow.
     */
    private final Boolean isToday(LocalDateTime dateTime) {
        if (dateTime == null) {
            return null;
        }
        return Boolean.valueOf(Intrinsics.areEqual(dateTime.toLocalDate(), LocalDate.now()));
    }

    /**
     * Swaps the content for the no-location prompt. Its button asks the host for the location
     * list.
     */
    private final void showNoLocation() {
        getBinding().contentLayout.setVisibility(View.GONE);
        getBinding().noLocationLayout.setVisibility(View.VISIBLE);
        getBinding().actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onLocationClick(TodayFragment.this, view);
            }
        });
    }

    /**
     * Creates the directory if needed, deletes any file with the same name, then writes a
     * full-quality PNG. The bitmap is recycled here, so callers must not touch it afterwards.
     */
    private final File saveBitmap(Bitmap bitmap, File directory, String fileName) {
        try {
            if (!directory.exists()) {
                directory.mkdirs();
            }
            File imageFile = new File(directory, fileName);
            if (imageFile.exists()) {
                imageFile.delete();
            }
            FileOutputStream fileOutputStream = new FileOutputStream(imageFile);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            // compress has already encoded every pixel into the stream, so the bitmap can be freed
            // before the stream is flushed and closed.
            bitmap.recycle();
            fileOutputStream.flush();
            fileOutputStream.close();
            return imageFile;
        } catch (Throwable undeclared) {
            // Any exception from the file calls, including IOException, leaves unchanged and
            // undeclared; the share is then abandoned.
            throw rethrow(undeclared);
        }
    }

    /**
     * Wraps an ACTION_SEND intent carrying the PNG URI as EXTRA_STREAM in a chooser titled from
     * resources.
     */
    private final void startShareIntent(Uri uri) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.STREAM", uri);
        intent.setType("image/png");
        startActivity(Intent.createChooser(intent, getResources().getText(R.string.label_share_image)));
    }

    // Stitches the title, the content and (unless hidden) the QR code into one image and shares it.
    private final void shareImage() {
        if (this.hasLocation) {
            // The name is the day's date in the default locale format, slashes made dashes. Sharing
            // twice on one day overwrites the same file.
            String date = DateFormat.getDateInstance().format(new Date()).replace('/', '-');
            // A private files subfolder; the FileProvider authority used below must expose it, or
            // getUriForFile throws.
            File imagesDirectory = new File(requireContext().getFilesDir(), "images");
            // drawToBitmap throws if the view has not been laid out, so sharing only works once
            // the page has been measured.
            Bitmap titleBitmap = ViewKt.drawToBitmap(getBinding().titleContentLayout, Bitmap.Config.ARGB_8888);
            Bitmap contentBitmap = ViewKt.drawToBitmap(getBinding().scrollContentLayout, Bitmap.Config.ARGB_8888);
            Bitmap bitmap = null;
            // The watermark is dropped only for pro users who switched it off.
            if (!(AppPrefs.INSTANCE.getPrefs().getBoolean("no_watermark_switch", false) && PayPrefs.INSTANCE.isSupporter())) {
                LinearLayout linearLayout3 = getBinding().qrcodeLayout;
                Intrinsics.checkNotNullExpressionValue(linearLayout3, "binding.qrcodeLayout");
                bitmap = ViewKt.drawToBitmap(linearLayout3, Bitmap.Config.ARGB_8888);
            }
            // Height reserved for the QR strip, 0 when the watermark is skipped.
            int height = bitmap == null ? 0 : bitmap.getHeight();
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // Width comes from the title alone and the heights are stacked. For example, a title
            // of 200 px, content of 1500 px and QR strip of 300 px give a 2000 px tall image.
            Bitmap shareBitmap = Bitmap.createBitmap(titleBitmap.getWidth(), height + titleBitmap.getHeight() + contentBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Intrinsics.checkNotNullExpressionValue(shareBitmap, "createBitmap(\n          \u2026onfig.ARGB_8888\n        )");
            Canvas canvas = new Canvas(shareBitmap);
            // A fresh ARGB_8888 bitmap is transparent; black fills any area the three parts leave
            // uncovered.
            canvas.drawColor(Color.BLACK);
            canvas.drawBitmap(titleBitmap, 0.0f, 0.0f, paint);
            // Each part starts where the previous one ends: content at the title's height, then
            // the QR strip below both.
            canvas.drawBitmap(contentBitmap, 0.0f, titleBitmap.getHeight(), paint);
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, 0.0f, titleBitmap.getHeight() + contentBitmap.getHeight(), paint);
            }
            // Sources are freed as soon as they are drawn; shareBitmap itself is recycled by
            // saveBitmap.
            titleBitmap.recycle();
            contentBitmap.recycle();
            if (bitmap != null) {
                bitmap.recycle();
            }
            // With the slashes replaced, the date stays a single file name inside the images
            // folder.
            File imageFile = saveBitmap(shareBitmap, imagesDirectory, Intrinsics.stringPlus(date, ".png"));
            Uri uri = FileProvider.getUriForFile(requireContext(), Intrinsics.stringPlus(requireContext().getPackageName(), ".fileprovider"), imageFile);
            Intrinsics.checkNotNullExpressionValue(uri, "fileUri");
            startShareIntent(uri);
        }
    }

    /**
     * Shows the content layout and recomputes everything from the current date and time on each
     * call. Both clocks get the same sunrise, sunset and four twilight ranges. The twilight texts,
     * today's moon phase, illumination and rise/set follow, then a five-day moon-phase strip. Sun
     * data is keyed by date and elevation; moon data uses the current instant and ignores
     * elevation.
     */
    private final void updateSunTimes(double latitude, double longitude, double elevation) {
        getBinding().contentLayout.setVisibility(View.VISIBLE);
        getBinding().noLocationLayout.setVisibility(View.GONE);
        LocalDate today = LocalDate.now();
        ClockView clockView = getBinding().clockView;
        TwilightTimes twilightTimes = TwilightTimes.INSTANCE;
        // Each setter takes a separately computed TwilightTimes value for the same date and place.
        clockView.setSunriseTime(twilightTimes.getSunriseTime(today, latitude, longitude, elevation));
        clockView.setSunsetTime(twilightTimes.getSunsetStartTime(today, latitude, longitude, elevation));
        clockView.setBlueMorningTime(twilightTimes.getDawnRange(today, latitude, longitude, elevation));
        clockView.setGoldMorningTime(twilightTimes.getBlueHourEndRange(today, latitude, longitude, elevation));
        clockView.setBlueEveningTime(twilightTimes.getBlueHourRange(today, latitude, longitude, elevation));
        clockView.setGoldEveningTime(twilightTimes.getGoldenHourRange(today, latitude, longitude, elevation));
        // The circle clock gets identical values, so switching clock modes needs no recomputation.
        ClockView circleClockView = getBinding().circleClockView;
        circleClockView.setSunriseTime(twilightTimes.getSunriseTime(today, latitude, longitude, elevation));
        circleClockView.setSunsetTime(twilightTimes.getSunsetStartTime(today, latitude, longitude, elevation));
        circleClockView.setBlueMorningTime(twilightTimes.getDawnRange(today, latitude, longitude, elevation));
        circleClockView.setGoldMorningTime(twilightTimes.getBlueHourEndRange(today, latitude, longitude, elevation));
        circleClockView.setBlueEveningTime(twilightTimes.getBlueHourRange(today, latitude, longitude, elevation));
        circleClockView.setGoldEveningTime(twilightTimes.getGoldenHourRange(today, latitude, longitude, elevation));
        // Texts mirror the clock ranges: the morning entries come from the dawn and blue-hour-end
        // ranges, the evening ones from the blue-hour and golden-hour ranges.
        getBinding().textView23.setText(twilightTimes.getSunriseText(today, latitude, longitude, elevation));
        getBinding().textSunset.setText(twilightTimes.getSunsetStartText(today, latitude, longitude, elevation));
        getBinding().textGoldMorning.setText(twilightTimes.getBlueHourEndRangeText(today, latitude, longitude, elevation));
        getBinding().textGoldEvening.setText(twilightTimes.getGoldenHourRangeText(today, latitude, longitude, elevation));
        getBinding().textView2.setText(twilightTimes.getDawnRangeText(today, latitude, longitude, elevation));
        getBinding().textView1.setText(twilightTimes.getBlueHourRangeText(today, latitude, longitude, elevation));

        // Moon phase and illumination depend on the time of day, so LocalDateTime is used rather
        // than the date.
        LocalDateTime now = LocalDateTime.now();
        SolarCalculator moonCalculator = SolarCalculator.INSTANCE;
        MoonIllumination illumination = moonCalculator.getMoonIllumination(now);
        getBinding().textMoonPhase.setText(twilightTimes.getMoonPhaseNameRes(now));

        // Converts the 0 to 1 fraction to a rounded whole percent, for example 0.476 becomes 48%.
        int percent = MathKt.roundToInt(illumination.getFraction() * 100);
        getBinding().textMoonIllumination.setText(percent + "%");

        getBinding().iconImageView8.setImageResource(twilightTimes.getMoonPhaseIconRes(now));
        MoonTimes moonTimes = moonCalculator.getMoonTimes(now, latitude, longitude);
        // Both branches show the no-moonrise and no-moonset labels and hide the day tags, since
        // there is no rise or set to date.
        if (moonTimes.isAlwaysUp()) {
            getBinding().textMoonrise.setText(getString(R.string.label_no_moonrise));
            getBinding().textMoonlight.setText(getString(R.string.label_no_moonset));
            getBinding().textMoonriseDay.setVisibility(View.GONE);
            getBinding().textMoonlightDay.setVisibility(View.GONE);
        } else if (moonTimes.isAlwaysDown()) {
            getBinding().textMoonrise.setText(getString(R.string.label_no_moonrise));
            getBinding().textMoonlight.setText(getString(R.string.label_no_moonset));
            getBinding().textMoonriseDay.setVisibility(View.GONE);
            getBinding().textMoonlightDay.setVisibility(View.GONE);
        } else {
            getBinding().textMoonrise.setText(formatTime(moonTimes.getRise()));
            getBinding().textMoonlight.setText(formatTime(moonTimes.getSet()));
            // A null rise hides its tag. A rise on today's date shows today, and any other date
            // shows tomorrow.
            if (isToday(moonTimes.getRise()) == null) {
                getBinding().textMoonriseDay.setVisibility(View.GONE);
            } else {
                getBinding().textMoonriseDay.setVisibility(View.VISIBLE);
                getBinding().textMoonriseDay.setText(Intrinsics.areEqual(isToday(moonTimes.getRise()), Boolean.TRUE) ? getString(R.string.label_today) : getString(R.string.label_tomorrow));
            }
            if (isToday(moonTimes.getSet()) == null) {
                getBinding().textMoonlightDay.setVisibility(View.GONE);
            } else {
                getBinding().textMoonlightDay.setVisibility(View.VISIBLE);
                getBinding().textMoonlightDay.setText(Intrinsics.areEqual(isToday(moonTimes.getSet()), Boolean.TRUE) ? getString(R.string.label_today) : getString(R.string.label_tomorrow));
            }
        }
        // Five slots starting now: the first two are labelled today and tomorrow, the others
        // month.day without zero padding.
        getBinding().iconImageView3.setImageResource(twilightTimes.getMoonPhaseIconRes(now));
        getBinding().iconImageView4.setImageResource(twilightTimes.getMoonPhaseIconRes(now.plusDays(1)));
        getBinding().iconImageView5.setImageResource(twilightTimes.getMoonPhaseIconRes(now.plusDays(2)));
        getBinding().iconImageView6.setImageResource(twilightTimes.getMoonPhaseIconRes(now.plusDays(3)));
        getBinding().iconImageView7.setImageResource(twilightTimes.getMoonPhaseIconRes(now.plusDays(4)));
        getBinding().textView4.setText(getString(R.string.label_today));
        getBinding().textView5.setText(getString(R.string.label_tomorrow));
        getBinding().textView6.setText(DateTimeFormatter.ofPattern("M.d").format(now.plusDays(2)));
        getBinding().textView7.setText(DateTimeFormatter.ofPattern("M.d").format(now.plusDays(3)));
        getBinding().textView8.setText(DateTimeFormatter.ofPattern("M.d").format(now.plusDays(4)));
        getBinding().textView12.setText(twilightTimes.getMoonPhaseNameRes(now));
        getBinding().textView13.setText(twilightTimes.getMoonPhaseNameRes(now.plusDays(1)));
        getBinding().textView14.setText(twilightTimes.getMoonPhaseNameRes(now.plusDays(2)));
        getBinding().textView15.setText(twilightTimes.getMoonPhaseNameRes(now.plusDays(3)));
        getBinding().textView16.setText(twilightTimes.getMoonPhaseNameRes(now.plusDays(4)));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the host reference makes the refresh and location buttons no-ops after detach.
        this.listener = null;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated without attaching to the container, as fragments require; the binding delegate
        // then binds to this view.
        return layoutInflater.inflate(R.layout.fragment_today, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The title pattern comes from a string resource, so each locale can order the date parts
        // its own way.
        getBinding().textView3.setText(DateTimeFormatter.ofPattern(getString(R.string.format_today_title)).format(LocalDate.now()));
        getBinding().iconImageView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                onRefreshClick(TodayFragment.this, view2);
            }
        });
        getBinding().iconImageView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                onShareClick(TodayFragment.this, view2);
            }
        });
        // Observing with the view lifecycle stops updates when the view is destroyed, so the
        // binding is never read without a view. The current value is delivered again when a new
        // view is created.
        getViewModel().getLocation().observe(getViewLifecycleOwner(), location2 -> onLocationChanged(this, location2));
        // distinctUntilChanged drops repeated identical values of the preference, so visibility
        // only resets on a real change.
        LiveData circleMode = Transformations.distinctUntilChanged(PrefLiveData.booleanLiveData(AppPrefs.INSTANCE.getPrefs(), "circle_mode_switch", false));
        Intrinsics.checkNotNullExpressionValue(circleMode, "Transformations.distinctUntilChanged(this)");
        circleMode.observe(getViewLifecycleOwner(), (Observer<Boolean>) bool -> onCircleModeChanged(this, bool));
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Without a CalendarListener host the listener stays null, and the refresh and location
        // clicks do nothing.
        if (context instanceof CalendarListener) {
            this.listener = (CalendarListener) context;
        }
    }

    private static final void onRefreshClick(TodayFragment todayFragment, View view) {
        Intrinsics.checkNotNullParameter(todayFragment, "this$0");
        CalendarListener calendarListener = todayFragment.listener;
        if (calendarListener != null) {
            // Refresh only asks the host for location permission; no data is reloaded here.
            calendarListener.requestLocationPermission();
        }
    }

    private static final void onShareClick(TodayFragment todayFragment, View view) {
        Intrinsics.checkNotNullParameter(todayFragment, "this$0");
        todayFragment.shareImage();
    }

    /**
     * Order matters: update the location object, send the widget update broadcast even for a null
     * location, set hasLocation, then fill the page or show the no-location state.
     */
    private static final void onLocationChanged(TodayFragment todayFragment, LocationData location2) {
        Intrinsics.checkNotNullParameter(todayFragment, "this$0");
        if (location2 != null) {
            location2.update();
        }
        SunAppWidget.Companion companion = SunAppWidget.Companion;
        Context context = todayFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        companion.sendUpdateBroadcast(context);
        todayFragment.hasLocation = location2 != null;
        if (location2 != null) {
            TextView textView = todayFragment.getBinding().textView11;
            Context context2 = todayFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context2, "requireContext()");
            textView.setText(LocationDataKt.getDescription(location2, context2));
            double latitude = location2.getLatitude();
            double longitude = location2.getLongitude();
            // Missing altitude falls back to 0.0 for the twilight calculations.
            Double elevation = location2.getAltitude();
            todayFragment.updateSunTimes(latitude, longitude, elevation == null ? 0.0 : elevation.doubleValue());
            return;
        }
        todayFragment.showNoLocation();
    }

    // The circle clock is only available to pro users who switched it on.
    private static final void onCircleModeChanged(TodayFragment todayFragment, Boolean bool) {
        int i;
        Intrinsics.checkNotNullParameter(todayFragment, "this$0");
        if (PayPrefs.INSTANCE.isSupporter()) {
            Intrinsics.checkNotNullExpressionValue(bool, "switch");
            // Non-supporters always get i = 0 and the stored switch is ignored. A change of
            // supporter status only takes effect on the next emission.
            i = bool.booleanValue() ? 1 : 0;
        } else {
            i = 0;
        }
        // i ^ 1 flips 0 and 1, so exactly one clock is visible: i = 1 shows the circle layout, and
        // i = 0 shows the linear clock.
        todayFragment.getBinding().clockView.setVisibility((i ^ 1) != 0 ? View.VISIBLE : View.GONE);
        todayFragment.getBinding().circleClockLayout.setVisibility(i == 0 ? View.GONE : View.VISIBLE);
    }

    private static final void onLocationClick(TodayFragment todayFragment, View view) {
        Intrinsics.checkNotNullParameter(todayFragment, "this$0");
        CalendarListener calendarListener = todayFragment.listener;
        if (calendarListener != null) {
            calendarListener.showLocationList();
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the compiler accepts it, while
        // the original exception object is thrown unchanged.
        throw (T) thrown;
    }
}
