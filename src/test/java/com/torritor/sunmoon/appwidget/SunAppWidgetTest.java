/*
 * Checks the sun widget on Robolectric's widget manager from both refresh paths. The update
 * broadcast redraws an existing widget from the stored place. The periodic worker, run directly,
 * redraws it from the place stored later. Expected texts come from the same TwilightTimes calls
 * the widget is checked against.
 */
package com.torritor.sunmoon.appwidget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import com.torritor.sunmoon.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.time.LocalDate;
import java.util.Collections;
import java.util.UUID;

import com.torritor.sunmoon.db.LocationData;
import unnamed.TwilightTimes;

@RunWith(RobolectricTestRunner.class)
public class SunAppWidgetTest {

    private static String text(View widget, int id) {
        return ((TextView) widget.findViewById(id)).getText().toString();
    }

    @Test
    public void widgetShowsStoredPlaceAndWorkerRefreshesIt() {
        Context context = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(context));
        // The new widget is drawn before any place is stored, so its title is the no-location
        // text.
        int id = widgets.createWidget(SunAppWidget.class, R.layout.sun_app_widget);
        assertEquals(context.getString(R.string.no_location), text(widgets.getViewFor(id), R.id.tv_title));

        // Today's path: the place is stored, then the update broadcast reaches the provider.
        new LocationData(1, 51.5074, -0.1278, null, "United Kingdom", null, "London").update();
        SunAppWidget.Companion.sendUpdateBroadcast(context);
        // Lets the broadcast reach the provider and redraw before the views are read again.
        shadowOf(Looper.getMainLooper()).idle();
        View widget = widgets.getViewFor(id);
        assertEquals("London, United Kingdom", text(widget, R.id.tv_title));
        TwilightTimes tt = TwilightTimes.INSTANCE;
        LocalDate today = LocalDate.now();
        // The subtitle joins the sunrise and sunset-start texts for today with " - ".
        assertEquals(tt.getSunriseText(today, 51.5074, -0.1278, 0.0) + " - "
                + tt.getSunsetStartText(today, 51.5074, -0.1278, 0.0), text(widget, R.id.tv_subtitle));

        // The periodic worker redraws from the stored place and succeeds.
        new LocationData(2, 48.8566, 2.3522, 35.0, "France", null, "Paris").update();
        // Parameters built by hand so the worker runs without WorkManager; Runnable::run executes
        // its background tasks inline on this thread.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.<String>emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, Runnable::run, null,
                WorkerFactory.getDefaultWorkerFactory(), null, null);
        // doWork is called directly, and the widget must already show the second place when it
        // returns.
        assertEquals(ListenableWorker.Result.success(), new UpdateAppWidgetWorker(context, params).doWork());
        widget = widgets.getViewFor(id);
        assertEquals("Paris, France", text(widget, R.id.tv_title));
        assertEquals(context.getString(tt.getMoonPhaseNameRes(java.time.LocalDateTime.now())), text(widget, R.id.tv_moonphase));
    }
}
