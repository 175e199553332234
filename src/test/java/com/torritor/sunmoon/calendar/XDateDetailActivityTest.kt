/*
 * Opens the date-detail activity with the place and date extras that a calendar day passes, and
 * reads its views through the fragment binding. With a place, the sun and moon texts and the moon
 * icon must match TwilightTimes and SolarCalculator for that date. The action button finishes the
 * screen. Without a place, only the date remains.
 */
package com.torritor.sunmoon.calendar

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.torritor.sunmoon.databinding.FragmentXDateDetailBinding
import com.torritor.sunmoon.db.LocationData
import com.torritor.sunmoon.db.getDescription
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.SolarCalculator
import unnamed.TwilightTimes
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** The date-detail screen for the extras a calendar day passes. */
@RunWith(RobolectricTestRunner::class)
class XDateDetailActivityTest {

    /**
     * Forty days ahead, so the date shown must come from the extra and not from the clock.
     */
    private val date = LocalDate.now().plusDays(40)

    private fun open(location: LocationData?): Pair<XDateDetailActivity, FragmentXDateDetailBinding> {
        val intent = Intent(RuntimeEnvironment.getApplication(), XDateDetailActivity::class.java)
            .putExtra("location", location).putExtra("date", date)
        val activity = Robolectric.buildActivity(XDateDetailActivity::class.java, intent).setup().get()
        // The binding is bound to the first child of the content frame, the root of the layout the
        // activity set.
        return activity to FragmentXDateDetailBinding.bind(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
    }

    @Test
    fun showsTheSunAndMoonOfThatDateAtThatPlace() {
        val place = LocationData(1, 59.3293, 18.0686, null, "Sweden", "Stockholm", "Stockholm")
        val (activity, b) = open(place)
        val times = TwilightTimes.INSTANCE
        assertEquals(place.getDescription(activity), b.tvSubtitle.text.toString())
        // endsWith is used because the view adds a label in front of the time.
        assertTrue(b.tvSunrise.text.endsWith(times.getSunriseText(date, place.latitude, place.longitude, 0.0)))
        assertTrue(b.tvSunset.text.endsWith(times.getSunsetStartText(date, place.latitude, place.longitude, 0.0)))
        val moon = SolarCalculator.getMoonTimes(date.atStartOfDay(), place.latitude, place.longitude)
        // A day may have no moonrise at that place; then rise is null and the check is skipped.
        moon.rise?.let { assertTrue(b.tvMoonrise.text.endsWith(DateTimeFormatter.ofPattern("HH:mm").format(it))) }
        assertEquals(activity.getString(times.getMoonPhaseNameRes(date.atStartOfDay())), b.tvMoonphase.text.toString())
        // The drawable must come from the moon-phase icon resource for that date.
        assertEquals(times.getMoonPhaseIconRes(date.atStartOfDay()), shadowOf(b.ivDate.drawable).createdFromResId)
        assertEquals(View.GONE, b.tvYiji.visibility)

        b.actionButton.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withoutAPlaceOnlyTheDateIsShown() {
        val (_, b) = open(null)
        assertTrue(b.tvTitle.text.isNotEmpty())
        // With no place, the sun and moon section and the place line are both gone.
        assertEquals(View.GONE, b.scrollView.visibility)
        assertEquals(View.GONE, b.tvSubtitle.visibility)
    }
}
