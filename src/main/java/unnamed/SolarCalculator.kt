/*
 * Computes sun event times, moon illumination and moonrise and moonset for a place from
 * device-local wall-clock times, keeping no state between calls. Each public method turns the time
 * into days since J2000 with toDays, derives sun or moon right ascension and declination from
 * terms linear in those days, and maps results back to local time through fromJulian or an hour
 * offset. getTimes solves an hour angle for each angle in TIMES around solar noon; getMoonTimes
 * samples the moon's altitude and fits parabolas to find horizon crossings.
 */
package unnamed

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.acos
import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.roundToLong
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.math.tan

/** Lit part of the moon: [fraction] 0..1, [phase] 0..1 (0 new, 0.25 first quarter, 0.5 full, 0.75 last quarter). */
class MoonIllumination(val fraction: Double, val phase: Double, val angle: Double)

/** First moonrise and first moonset in the 24 hours after the requested moment. */
class MoonTimes(val rise: LocalDateTime?, val set: LocalDateTime?, val isAlwaysUp: Boolean, val isAlwaysDown: Boolean)

/**
 * Sun and moon positions after the published formulas of Astronomical Algorithms as used by
 * SunCalc. Times go in and come out as device-local wall-clock times.
 */
object SolarCalculator {
    private const val RAD = PI / 180
    private const val DAY_MS = 86400000.0
    private const val J1970 = 2440588.0
    private const val J2000 = 2451545.0
    private const val J0 = 0.0009
    private const val E = RAD * 23.4397
    private const val SUN_DISTANCE = 149598000.0

    /** Sun angle, name when rising, name when setting. */
    private val TIMES = listOf(
        Triple(-0.833, "sunrise", "sunset"),
        Triple(-0.3, "sunriseEnd", "sunsetStart"),
        Triple(-6.0, "dawn", "dusk"),
        Triple(-4.0, "blueHourEnd", "blueHour"),
        Triple(6.0, "goldenHourEnd", "goldenHour")
    )

    /**
     * Epoch millis over DAY_MS gives days since 1970, and -0.5 + J1970 - J2000 rebases them, so
     * 2000-01-01 12:00 UTC gives 10957.5 - 0.5 + 2440588 - 2451545 = 0. The wall-clock time is
     * placed in the system zone first.
     */
    private fun toDays(time: LocalDateTime): Double =
        time.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli() / DAY_MS - 0.5 + J1970 - J2000

    private fun fromJulian(j: Double): LocalDateTime =
        Instant.ofEpochMilli(((j + 0.5 - J1970) * DAY_MS).roundToLong()).atZone(ZoneId.systemDefault()).toLocalDateTime()

    private fun rightAscension(l: Double, b: Double) = atan2(sin(l) * cos(E) - tan(b) * sin(E), cos(l))
    private fun declination(l: Double, b: Double) = asin(sin(b) * cos(E) + cos(b) * sin(E) * sin(l))
    private fun altitude(h: Double, phi: Double, dec: Double) = asin(sin(phi) * sin(dec) + cos(phi) * cos(dec) * cos(h))
    private fun siderealTime(d: Double, lw: Double) = RAD * (280.16 + 360.9856235 * d) - lw

    /**
     * Negative altitudes are clamped to 0, because the denominator a + 0.08901179 would reach zero
     * near -0.089; at h = 0 the correction is 0.0002967 / tan(0.0351) ≈ 0.0084 rad.
     */
    private fun astroRefraction(h: Double): Double {
        val a = if (h < 0) 0.0 else h
        return 0.0002967 / tan(a + 0.00312536 / (a + 0.08901179))
    }

    private fun solarMeanAnomaly(d: Double) = RAD * (357.5291 + 0.98560028 * d)

    private fun eclipticLongitude(m: Double): Double {
        val c = RAD * (1.9148 * sin(m) + 0.02 * sin(2 * m) + 0.0003 * sin(3 * m))
        return m + c + RAD * 102.9372 + PI
    }

    private fun solarTransitJ(ds: Double, m: Double, l: Double) = J2000 + ds + 0.0053 * sin(m) - 0.0069 * sin(2 * l)

    /** Rise and set times of the sun for the day of [date]; a time the sun never reaches is left out. */
    fun getTimes(date: LocalDateTime, lat: Double, lon: Double, height: Double): Map<String, LocalDateTime> {
        val lw = RAD * -lon
        val phi = RAD * lat
        // Height lowers the horizon angle, and negative heights count as 0. At height 100, dh =
        // -2.076 × 10 / 60 ≈ -0.346, so the sunrise angle becomes -0.833 - 0.346 = -1.179 degrees.
        val dh = -2.076 * sqrt(if (height > 0) height else 0.0) / 60
        val d = toDays(date)
        // Rounding picks the solar noon nearest to date at this longitude, so any time within
        // about 12 hours of it yields that day's events.
        val n = Math.round(d - J0 - lw / (2 * PI)).toDouble()
        val ds = J0 + lw / (2 * PI) + n
        val m = solarMeanAnomaly(ds)
        val l = eclipticLongitude(m)
        val dec = declination(l, 0.0)
        val jNoon = solarTransitJ(ds, m, l)
        val result = LinkedHashMap<String, LocalDateTime>()
        for ((angle, riseName, setName) in TIMES) {
            val h0 = (angle + dh) * RAD
            // w is the hour angle from noon to the event; when the cosine leaves [-1, 1], acos
            // gives NaN, the sun never reaches that angle, and both names are left out.
            val w = acos((sin(h0) - sin(phi) * sin(dec)) / (cos(phi) * cos(dec)))
            if (w.isNaN()) continue
            val jSet = solarTransitJ(J0 + (w + lw) / (2 * PI) + n, m, l)
            result[riseName] = fromJulian(jNoon - (jSet - jNoon))
            result[setName] = fromJulian(jSet)
        }
        return result
    }

    private class Coords(val ra: Double, val dec: Double, val dist: Double)

    private fun sunCoords(d: Double): Coords {
        val l = eclipticLongitude(solarMeanAnomaly(d))
        return Coords(rightAscension(l, 0.0), declination(l, 0.0), SUN_DISTANCE)
    }

    private fun moonCoords(d: Double): Coords {
        val l0 = RAD * (218.316 + 13.176396 * d)
        val m = RAD * (134.963 + 13.064993 * d)
        val f = RAD * (93.272 + 13.229350 * d)
        val l = l0 + RAD * 6.289 * sin(m)
        val b = RAD * 5.128 * sin(f)
        return Coords(rightAscension(l, b), declination(l, b), 385001 - 20905 * cos(m))
    }

    private fun moonAltitude(d: Double, lat: Double, lon: Double): Double {
        val c = moonCoords(d)
        val h = altitude(siderealTime(d, RAD * -lon) - c.ra, RAD * lat, c.dec)
        return h + astroRefraction(h)
    }

    fun getMoonIllumination(date: LocalDateTime): MoonIllumination {
        val d = toDays(date)
        val s = sunCoords(d)
        val m = moonCoords(d)
        // psi is the sun-moon angle seen from earth and inc the angle at the moon: a full moon
        // (psi = π) gives inc = 0 and fraction 1, a new moon (psi = 0) gives inc = π and fraction
        // 0.
        val psi = acos(sin(s.dec) * sin(m.dec) + cos(s.dec) * cos(m.dec) * cos(s.ra - m.ra))
        val inc = atan2(SUN_DISTANCE * sin(psi), m.dist - SUN_DISTANCE * cos(psi))
        val angle = atan2(
            cos(s.dec) * sin(s.ra - m.ra),
            sin(s.dec) * cos(m.dec) - cos(s.dec) * sin(m.dec) * cos(s.ra - m.ra)
        )
        // The sign of angle picks the half: angle < 0 gives phase 0.5 - 0.5·inc/π in 0..0.5,
        // otherwise 0.5..1, so inc = π/2 yields 0.25 or 0.75.
        return MoonIllumination((1 + cos(inc)) / 2, 0.5 + 0.5 * inc * (if (angle < 0) -1 else 1) / PI, angle)
    }

    /** Moonrise and moonset in the 24 hours starting at [from]. */
    fun getMoonTimes(from: LocalDateTime, lat: Double, lon: Double): MoonTimes {
        val d0 = toDays(from)
        val hc = 0.133 * RAD
        fun alt(hours: Int) = moonAltitude(d0 + hours / 24.0, lat, lon) - hc
        var h0 = alt(0)
        var rise: Double? = null
        var set: Double? = null
        var ye = 0.0
        // i runs 1, 3, ..., 23, and each step fits a parabola through the altitudes at hours i-1,
        // i and i+1, so twelve windows cover hours 0 to 24.
        var i = 1
        while (i <= 24) {
            val h1 = alt(i)
            val h2 = alt(i + 1)
            // With x = -1, 0, 1 at h0, h1, h2 the parabola is a·x² + b·x + h1; xe is its vertex
            // and ye the altitude there.
            val a = (h0 + h2) / 2 - h1
            val b = (h2 - h0) / 2
            val xe = -b / (2 * a)
            ye = (a * xe + b) * xe + h1
            val disc = b * b - 4 * a * h1
            var roots = 0
            var x1 = 0.0
            var x2 = 0.0
            // Only roots with |x| ≤ 1 lie in this window; when x1 lies before it, x2 moves into
            // x1, so a lone root always ends up in x1.
            if (disc >= 0) {
                val dx = sqrt(disc) / (abs(a) * 2)
                x1 = xe - dx
                x2 = xe + dx
                if (abs(x1) <= 1) roots++
                if (abs(x2) <= 1) roots++
                if (x1 < -1) x1 = x2
            }
            // One crossing is a rise when the window starts below the reference (h0 < 0), else a
            // set; with two, a vertex below (ye < 0) means the moon sets at x1 and rises at x2.
            if (roots == 1) {
                if (h0 < 0) rise = i + x1 else set = i + x1
            } else if (roots == 2) {
                rise = i + (if (ye < 0) x2 else x1)
                set = i + (if (ye < 0) x1 else x2)
            }
            if (rise != null && set != null) break
            h0 = h2
            i += 2
        }
        val start = from.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        fun at(hours: Double) = Instant.ofEpochMilli(start + (hours * 3600000).roundToLong())
            .atZone(ZoneId.systemDefault()).toLocalDateTime()
        // With no crossing, ye from the last window tells whether the moon stayed above the
        // reference (ye > 0) or below; if only one time was found, both flags are false.
        val none = rise == null && set == null
        return MoonTimes(rise?.let(::at), set?.let(::at), none && ye > 0, none && ye <= 0)
    }
}
