/*
 * Shows the sun and moon times for the day and place passed in the intent. With no date extra it
 * uses today. With no location it shows only the date title, hides the subtitle and scroll view,
 * and stops there. Otherwise both clock views get the same sunrise, sunset and four twilight
 * ranges, and only one of them stays visible. Solar noon, moonrise, moonset and the moon phase
 * text and icon are then filled in.
 */
package com.torritor.sunmoon.calendar

import android.os.Bundle
import android.view.View
import com.torritor.sunmoon.R
import com.torritor.sunmoon.databinding.FragmentXDateDetailBinding
import com.torritor.sunmoon.db.LocationData
import com.torritor.sunmoon.db.getDescription
import unnamed.AppPrefs
import unnamed.BaseActivity
import unnamed.PayPrefs
import unnamed.SolarCalculator
import unnamed.TwilightTimes
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/**
 * Sun and moon times of one day at one place, opened from a calendar day with the extras
 * "location" (LocationData) and "date" (LocalDate). Without a location only the date is shown.
 */
class XDateDetailActivity : BaseActivity() {

    private val timeFormatter = DateTimeFormatter.ofPattern("HH:mm")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = FragmentXDateDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.actionButton.setOnClickListener { finish() }

        // A missing date extra falls back to today. A date extra of some other Serializable type
        // would make the cast throw ClassCastException.
        val date = intent.getSerializableExtra("date") as LocalDate? ?: LocalDate.now()
        val location = intent.getParcelableExtra<LocationData>("location")
        binding.tvTitle.text = DateTimeFormatter.ofLocalizedDate(FormatStyle.FULL).format(date)
        // The almanac fields have no data source.
        listOf(binding.tvSui, binding.tvJianchu, binding.tvTai, binding.tvWuhang, binding.tvJishen, binding.tvYiji)
            .forEach { it.visibility = View.GONE }
        if (location == null) {
            binding.tvSubtitle.visibility = View.GONE
            binding.scrollView.visibility = View.GONE
            return
        }
        binding.tvSubtitle.text = location.getDescription(this)

        val lat = location.latitude
        val lon = location.longitude
        val alt = location.altitude ?: 0.0
        val times = TwilightTimes.INSTANCE
        // Both clocks are filled, so whichever one the visibility choice below leaves showing has
        // its data.
        for (clock in listOf(binding.clockView, binding.secondClockView)) {
            clock.sunriseTime = times.getSunriseTime(date, lat, lon, alt)
            clock.sunsetTime = times.getSunsetStartTime(date, lat, lon, alt)
            clock.blueMorningTime = times.getDawnRange(date, lat, lon, alt)
            clock.goldMorningTime = times.getBlueHourEndRange(date, lat, lon, alt)
            clock.blueEveningTime = times.getBlueHourRange(date, lat, lon, alt)
            clock.goldEveningTime = times.getGoldenHourRange(date, lat, lon, alt)
        }
        // As on the Today page: the circle clock only for premium users who switched it on.
        val circle = PayPrefs.isSupporter() && AppPrefs.prefs.getBoolean("circle_mode_switch", false)
        // Exactly one of the two clocks is visible: clockView when circle is false,
        // secondClockView when it is true.
        binding.clockView.visibility = if (circle) View.GONE else View.VISIBLE
        binding.secondClockView.visibility = if (circle) View.VISIBLE else View.GONE

        val sunrise = times.getSunriseDateTime(date, lat, lon, alt)
        val sunset = times.getSunsetStartDateTime(date, lat, lon, alt)
        // Noon is the midpoint of sunrise and sunset. For 06:10 and 18:30 the gap is 12h20m, half
        // of it is 6h10m, and that gives 12:20. If either time is null, noon is an empty string.
        val noon = if (sunrise != null && sunset != null) {
            timeFormatter.format(sunrise.plus(Duration.between(sunrise, sunset).dividedBy(2)))
        } else ""
        binding.tvSunrise.text = line(R.string.sunrise, times.getSunriseText(date, lat, lon, alt))
        binding.tvNoon.text = line(R.string.noon, noon)
        binding.tvSunset.text = line(R.string.sunset, times.getSunsetStartText(date, lat, lon, alt))

        // The moon times and phase come from midnight at the start of date, not from the current
        // time, so a past or future day is shown as that day.
        val start = date.atStartOfDay()
        val moon = SolarCalculator.getMoonTimes(start, lat, lon)
        // When the moon is always up or always down, the label replaces any time. Otherwise a null
        // rise or set prints as an empty string through format.
        binding.tvMoonrise.text = line(
            R.string.moonrise,
            if (moon.isAlwaysUp || moon.isAlwaysDown) getString(R.string.label_no_moonrise) else format(moon.rise)
        )
        binding.tvMoonset.text = line(
            R.string.moonset,
            if (moon.isAlwaysUp || moon.isAlwaysDown) getString(R.string.label_no_moonset) else format(moon.set)
        )
        binding.tvMoonphase.setText(times.getMoonPhaseNameRes(start))
        binding.ivDate.setImageResource(times.getMoonPhaseIconRes(start))
    }

    /**
     * Two spaces separate the label from the value, so a sunrise line reads as the sunrise label,
     * two spaces, then 06:10.
     */
    private fun line(label: Int, value: String) = "${getString(label)}  $value"

    /**
     * Null becomes an empty string, so a missing time leaves only the label on its line.
     */
    private fun format(time: LocalDateTime?) = time?.let { timeFormatter.format(it) } ?: ""
}
