package unnamed

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class AstronomyTest {
    private val tt = TwilightTimes.INSTANCE
    private lateinit var savedZone: TimeZone

    @Before
    fun setZone() {
        savedZone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/London"))
    }

    @After
    fun restoreZone() = TimeZone.setDefault(savedZone)

    private fun assertNear(expected: LocalDateTime, actual: LocalDateTime?, minutes: Long = 2) {
        val diff = Duration.between(expected, actual).abs()
        assertTrue("$actual not within $minutes min of $expected", diff.toMinutes() <= minutes)
    }

    @Test
    fun londonEquinoxMatchesAlmanac() {
        // Almanac for London (51.5074 N, 0.1278 W), 20 March 2024, GMT: sunrise 06:02, sunset 18:14.
        val day = LocalDate.of(2024, 3, 20)
        assertNear(day.atTime(6, 2), tt.getSunriseDateTime(day, 51.5074, -0.1278, 0.0))
        val times = SolarCalculator.getTimes(day.atTime(12, 0), 51.5074, -0.1278, 0.0)
        assertNear(day.atTime(18, 14), times["sunset"])
        // The shown sunset is the start of the sunset (-0.3 deg), a few minutes before it.
        val start = tt.getSunsetStartDateTime(day, 51.5074, -0.1278, 0.0)!!
        assertTrue(start.isBefore(times["sunset"]) && start.isAfter(times["sunset"]!!.minusMinutes(6)))
        // A high observer sees the sun earlier; a negative height counts as sea level.
        val high = tt.getSunriseDateTime(day, 51.5074, -0.1278, 1000.0)!!
        assertTrue(high.isBefore(tt.getSunriseDateTime(day, 51.5074, -0.1278, 0.0)))
        assertEquals(tt.getSunriseDateTime(day, 51.5074, -0.1278, 0.0), tt.getSunriseDateTime(day, 51.5074, -0.1278, -50.0))
        // Times follow the device clock: on a phone set to Berlin (UTC+1) London's sunrise reads 07:02.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"))
        assertNear(day.atTime(7, 2), tt.getSunriseDateTime(day, 51.5074, -0.1278, 0.0))
    }

    @Test
    fun polarDayAndNightLeaveKeysOut() {
        // Tromsø at midsummer: the sun stays above +3 deg, only the golden hour exists.
        val summer = SolarCalculator.getTimes(LocalDateTime.of(2024, 6, 21, 12, 0), 69.6492, 18.9553, 0.0)
        assertEquals(setOf("goldenHourEnd", "goldenHour"), summer.keys)
        val day = LocalDate.of(2024, 6, 21)
        assertEquals("", tt.getSunriseText(day, 69.6492, 18.9553, 0.0))
        assertEquals("", tt.getSunsetStartText(day, 69.6492, 18.9553, 0.0))
        assertEquals(" - ", tt.getBlueHourRangeText(day, 69.6492, 18.9553, 0.0))
        assertTrue(tt.getGoldenHourRangeText(day, 69.6492, 18.9553, 0.0).matches(Regex("\\d\\d:\\d\\d - ")))
        // Polar night: no sunrise, but twilight still comes.
        val winter = SolarCalculator.getTimes(LocalDateTime.of(2024, 12, 21, 12, 0), 69.6492, 18.9553, 0.0)
        assertFalse(winter.containsKey("sunrise"))
        assertTrue(winter.containsKey("dawn") && winter.containsKey("blueHour"))
    }

    @Test
    fun moonPhaseAtFullAndNewMoon() {
        // Full moon 25 March 2024 07:00 UTC; new moon 8 April 2024 18:21 UTC (the total eclipse).
        val full = LocalDateTime.of(2024, 3, 25, 7, 0)
        val fullMoon = SolarCalculator.getMoonIllumination(full)
        assertTrue(fullMoon.fraction > 0.99)
        assertEquals(0.5, fullMoon.phase, 0.01)
        assertEquals(R.string.moon_phase_4, tt.getMoonPhaseNameRes(full))
        val icon = tt.getMoonPhaseIconRes(full)
        assertTrue(icon == R.drawable.ic_moon_14 || icon == R.drawable.ic_moon_15)

        val new = LocalDateTime.of(2024, 4, 8, 19, 21) // BST
        assertTrue(SolarCalculator.getMoonIllumination(new).fraction < 0.01)
        assertEquals(R.string.moon_phase_0, tt.getMoonPhaseNameRes(new))
        assertEquals(R.drawable.ic_moon_00, tt.getMoonPhaseIconRes(new))
        // First quarter 17 March 2024 04:11 UTC: half lit, waxing.
        val quarter = SolarCalculator.getMoonIllumination(LocalDateTime.of(2024, 3, 17, 4, 11))
        assertEquals(0.5, quarter.fraction, 0.03)
        assertEquals(R.string.moon_phase_2, tt.getMoonPhaseNameRes(LocalDateTime.of(2024, 3, 17, 4, 11)))
    }

    @Test
    fun moonRiseSetAndCircumpolarMoon() {
        // At full moon the moon sets near sunrise and rises near sunset (London, 25 March 2024).
        val from = LocalDateTime.of(2024, 3, 25, 0, 0)
        val moon = SolarCalculator.getMoonTimes(from, 51.5074, -0.1278)
        val sun = SolarCalculator.getTimes(from.withHour(12), 51.5074, -0.1278, 0.0)
        assertNear(sun["sunrise"]!!, moon.set, 60)
        assertNear(sun["sunset"]!!, moon.rise, 60)
        assertFalse(moon.isAlwaysUp || moon.isAlwaysDown)
        // The window is the 24 h after the given moment, so a rise can fall on the next day.
        val evening = SolarCalculator.getMoonTimes(LocalDateTime.of(2024, 3, 25, 21, 0), 51.5074, -0.1278)
        assertEquals(LocalDate.of(2024, 3, 26), evening.rise!!.toLocalDate())
        // Tromsø in the 2024 lunar standstill: December full moon never sets, June full moon never rises.
        val up = SolarCalculator.getMoonTimes(LocalDateTime.of(2024, 12, 15, 0, 0), 69.6492, 18.9553)
        assertTrue(up.isAlwaysUp && !up.isAlwaysDown)
        assertNull(up.rise)
        val down = SolarCalculator.getMoonTimes(LocalDateTime.of(2024, 6, 22, 1, 0), 69.6492, 18.9553)
        assertTrue(down.isAlwaysDown && !down.isAlwaysUp)
        assertNull(down.set)
    }
}
