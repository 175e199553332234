package unnamed;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.Map;
import kotlin.Pair;
import kotlin.TuplesKt;

/**
 * Utility that exposes twilight times derived from {@link SolarCalculator}
 * formatted as HH:mm strings.
 */
public final class TwilightTimes {
   /**
    * Shared instance; the class holds no mutable state, so every caller can use this one.
    */
   public static final TwilightTimes INSTANCE = new TwilightTimes();

   /**
    * DateTimeFormatter is immutable, so one static instance serves all calls.
    */
   private static final DateTimeFormatter timeFormatter = DateTimeFormatter.ofPattern("HH:mm");

   /** Resources for the eight moon phases. */
   private static final int[] phaseNames;
   /** Drawable resources for the 29 moon phase segments. */
   private static final int[] phaseIcons;

   /**
    * INSTANCE is built before the static block assigns the icon arrays, so this constructor must
    * not read them.
    */
   private TwilightTimes() { }

   /**
    * A null time becomes an empty string, so a range with a missing end reads like "18:42 - ".
    */
   private final String formatTime(final LocalTime time) {
      if (time == null) return "";
      String ts = timeFormatter.format(time);
      return ts;
   }

   /**
    * Every public getter calls this, so each call recomputes the whole map. Range getters call it
    * once, so both ends come from the same result.
    */
   private final Map<String, LocalDateTime> computeTimes(
      final LocalDate date,
      final double latitude,
      final double longitude,
      final double altitude
   ) {
      // The calculation is anchored at noon of the given date. A key absent from the map gives
      // null.
      final Map<String, LocalDateTime> times = SolarCalculator.INSTANCE.getTimes(
         date.atTime(LocalTime.NOON),
         latitude,
         longitude,
         altitude
      );
      return times;
   }

   /** @return The start of the sunset as a String representation in the form <code>HH:mm</code>. */
   public final String getSunsetStartText(final LocalDate date, final double latitude, final double longitude, final double altitude) {
      return formatTime(getSunsetStartTime(date, latitude, longitude, altitude));
   }

   public final LocalTime getSunsetStartTime(final LocalDate date, final double latitude, final double longitude, final double altitude) {
      // Returns null when the map has no "sunsetStart" entry.
      LocalDateTime ldt = computeTimes(date, latitude, longitude, altitude).get("sunsetStart");
      return ldt == null ? null : ldt.toLocalTime();
   }

   /** @return The "Blue Hour" as a String representation in the form <code>HH:mm</code>. */
   public final String getBlueHourText(final LocalDate date, final double latitude, final double longitude, final double altitude) {
      return formatTime(getBlueHourTime(date, latitude, longitude, altitude));
   }

   public final LocalTime getBlueHourTime(final LocalDate date, final double latitude, final double longitude, final double altitude) {
      LocalDateTime ldt = computeTimes(date, latitude, longitude, altitude).get("blueHour");
      return ldt == null ? null : ldt.toLocalTime();
   }

   /** @return The range of the "Blue Hour" as a String representation in the form <code>HH:mm - HH:mm</code>. */
   public final String getBlueHourRangeText(final LocalDate date, final double latitude, final double longitude, final double altitude) {
      // Both ends come from one computeTimes call; either side may be empty text.
      Pair<LocalTime,LocalTime> timeRange = getBlueHourRange(date, latitude, longitude, altitude);
      return formatTime(timeRange.getFirst()) + " - " + formatTime(timeRange.getSecond());
   }
   /** @return The start of the "Blue Hour" and the dusk. */
   public final Pair<LocalTime,LocalTime> getBlueHourRange(final LocalDate date, final double latitude, final double longitude, final double altitude) {
      // The pair runs from "blueHour" to "dusk"; each side is null on its own if its key is
      // absent.
      Map<String,LocalDateTime> times = computeTimes(date, latitude, longitude, altitude);
      LocalDateTime a = times.get("blueHour");
      LocalTime t1 = a == null ? null : a.toLocalTime();
      LocalDateTime b = times.get("dusk");
      LocalTime t2 = b == null ? null : b.toLocalTime();
      return TuplesKt.to(t1, t2);
   }

   /** @return The dawn as a String representation in the form <code>HH:mm</code>. */
   public final String getDawnText(final LocalDate date, final double latitude, final double longitude, final double altitude) {
      return formatTime(getDawnTime(date, latitude, longitude, altitude));
   }
   public final LocalTime getDawnTime(final LocalDate date, final double latitude, final double longitude, final double altitude) {
      LocalDateTime dt = computeTimes(date, latitude, longitude, altitude).get("dawn");
      return dt == null ? null : dt.toLocalTime();
   }

   /** @return The range of the dawn as a String representation in the form <code>HH:mm - HH:mm</code>. */
   public final String getDawnRangeText(final LocalDate date, final double latitude, final double longitude, final double altitude) {
      Pair<LocalTime,LocalTime> timeRange = getDawnRange(date, latitude, longitude, altitude);
      return formatTime(timeRange.getFirst()) + " - " + formatTime(timeRange.getSecond());
   }
   /** @return The dawn and the end of the blue hour. */
   public final Pair<LocalTime,LocalTime> getDawnRange(final LocalDate date, final double latitude, final double longitude, final double altitude) {
      // The pair runs from "dawn" to "blueHourEnd"; each side is null if its key is absent.
      Map<String,LocalDateTime> times = computeTimes(date, latitude, longitude, altitude);
      LocalDateTime a = times.get("dawn");
      LocalTime t1 = a == null ? null : a.toLocalTime();
      LocalDateTime b = times.get("blueHourEnd");
      LocalTime t2 = b == null ? null : b.toLocalTime();
      return TuplesKt.to(t1, t2);
   }
   
   /** @return The golden hour. */
   public final LocalDateTime getGoldenHourDateTime(final LocalDate date, final double latitude, final double longitude, final double altitude) {
      // Keeps the date part, unlike getGoldenHourTime; null if absent.
      return computeTimes(date, latitude, longitude, altitude).get("goldenHour");
   }
   /** @return The golden hour as a String representation in the form <code>HH:mm</code>. */
   public final String getGoldenHourText(final LocalDate date, final double latitude, final double longitude, final double altitude) {
      return formatTime(getGoldenHourTime(date, latitude, longitude, altitude));
   }
   public final LocalTime getGoldenHourTime(final LocalDate date, final double latitude, final double longitude, final double altitude) {
      LocalDateTime dt = computeTimes(date, latitude, longitude, altitude).get("goldenHour");
      return dt == null ? null : dt.toLocalTime();
   }

   /** @return The range of the golden hour as a String representation in the form <code>HH:mm - HH:mm</code>. */
   public final String getGoldenHourRangeText(final LocalDate date, final double latitude, final double longitude, final double altitude) {
      Pair<LocalTime,LocalTime> timeRange = getGoldenHourRange(date, latitude, longitude, altitude);
      return formatTime(timeRange.getFirst()) + " - " + formatTime(timeRange.getSecond());
   }
   /** @return The start of the golden hour and the start of the blue hour. */
   public final Pair<LocalTime,LocalTime> getGoldenHourRange(final LocalDate date, final double latitude, final double longitude, final double altitude) {
      // The pair runs from "goldenHour" to "blueHour", so this range ends where the blue hour
      // range begins.
      Map<String,LocalDateTime> times = computeTimes(date, latitude, longitude, altitude);
      LocalDateTime a = times.get("goldenHour");
      LocalTime t1 = a == null ? null : a.toLocalTime();
      LocalDateTime b = times.get("blueHour");
      LocalTime t2 = b == null ? null : b.toLocalTime();
      return TuplesKt.to(t1, t2);
   }

   /** @return The end of the blue hour. */
   public final LocalDateTime getBlueHourEndDateTime(final LocalDate date, final double latitude, final double longitude, final double altitude) {
      return computeTimes(date, latitude, longitude, altitude).get("blueHourEnd");
   }
   /** @return The end of the blue hour as a String representation in the form <code>HH:mm</code>. */
   public final String getBlueHourEndText(final LocalDate date, final double latitude, final double longitude, final double altitude) {
      return formatTime(getBlueHourEndTime(date, latitude, longitude, altitude));
   }
   public final LocalTime getBlueHourEndTime(final LocalDate date, final double latitude, final double longitude, final double altitude) {
      LocalDateTime dt = computeTimes(date, latitude, longitude, altitude).get("blueHourEnd");
      return dt == null ? null : dt.toLocalTime();
   }

   /** @return The range from the end of the blue hour to the end of the golden hour as a String representation in the form <code>HH:mm - HH:mm</code>. */
   public final String getBlueHourEndRangeText(final LocalDate date, final double latitude, final double longitude, final double altitude) {
      Pair<LocalTime,LocalTime> timeRange = getBlueHourEndRange(date, latitude, longitude, altitude);
      return formatTime(timeRange.getFirst()) + " - " + formatTime(timeRange.getSecond());
   }
   /** @return The end of the blue hour and the end of the golden hour. */
   public final Pair<LocalTime,LocalTime> getBlueHourEndRange(final LocalDate date, final double latitude, final double longitude, final double altitude) {
      // The pair runs from "blueHourEnd" to "goldenHourEnd".
      Map<String,LocalDateTime> times = computeTimes(date, latitude, longitude, altitude);
      LocalDateTime a = times.get("blueHourEnd");
      LocalTime t1 = a == null ? null : a.toLocalTime();
      LocalDateTime b = times.get("goldenHourEnd");
      LocalTime t2 = b == null ? null : b.toLocalTime();
      return TuplesKt.to(t1, t2);
   }

   
   /** @return The drawable resource for the moon phase (one of 29 segments) at the given date and time. */
   public final int getMoonPhaseIconRes(final LocalDateTime dateTime) {
      SolarCalculator calculator = SolarCalculator.INSTANCE;
      MoonIllumination moon = calculator.getMoonIllumination(dateTime);

      double illuminationFraction = moon.getFraction();
      double phaseFraction = moon.getPhase();

      // Determine the segment index; each of the 29 segments is shifted back by half a segment
      int segmentIndex = 0;
      // Segment i covers [i/29 - 1/58, (i+1)/29 - 1/58). For example, phase 0.25 lies in [0.224,
      // 0.259) and gives segment 7. Phase 0 gives 0.
      while (true) {
         int next = segmentIndex + 1;
         if (phaseFraction >= segmentIndex / 29.0F - 0.017241379310344827 && phaseFraction < next / 29.0F - 0.017241379310344827) {
            break;
         }
         // A phase of 57/58 or more wraps to 0. The next >= 29 check stops the walk after segment
         // 28, so a negative or NaN phase also ends at 0.
         if (phaseFraction >= 0.9827586206896551 || next >= 29) {
            segmentIndex = 0; // wraps around to the new moon
            break;
         }
         segmentIndex = next;
      }

      // Special case: New Moon
      if (illuminationFraction < 0.01 && phaseFraction > 0.978) {
         segmentIndex = 0;
      }

      return phaseIcons[segmentIndex];
   }
   /** @return The string resource naming one of eight moon phases at the given date and time. */
   public final int getMoonPhaseNameRes(final LocalDateTime dateTime) {
      SolarCalculator sky = SolarCalculator.INSTANCE;
      MoonIllumination moon = sky.getMoonIllumination(dateTime);
      // Eight bands. Below the first threshold, or at 0.966 and above, the result is index 0. For
      // example, phase 0.5 falls in [0.449, 0.551) and gives index 4.
      double phaseFraction = moon.getPhase();
      int segmentIndex = 0;
      if (!(phaseFraction < 0.03389830508474576)) {
         if (phaseFraction < 0.23135593220338985) segmentIndex = 1;
         else if (phaseFraction < 0.2669491525423729) segmentIndex = 2;
         else if (phaseFraction < 0.4491525423728814) segmentIndex = 3;
         else if (phaseFraction < 0.5508474576271186) segmentIndex = 4;
         else if (phaseFraction < 0.7330508474576272) segmentIndex = 5;
         else if (phaseFraction < 0.7686440677966102) segmentIndex = 6;
         else if (phaseFraction < 0.9661016949152542) segmentIndex = 7;
      }
      // The order of phaseNames must match these eight bands.
      return phaseNames[segmentIndex];
   }

   /** @return The date+time of the sunrise. */
   public final LocalDateTime getSunriseDateTime(final LocalDate date, final double latitude, final double longitude, final double altitude) {
      // Returns the full date-time; null if the map has no "sunrise".
      return computeTimes(date, latitude, longitude, altitude).get("sunrise");
   }
   
   /** @return The time of the sunrise as a String representation in the form <code>HH:mm</code>. */
   public final String getSunriseText(final LocalDate date, final double latitude, final double longitude, final double altitude) {
      return formatTime(getSunriseTime(date, latitude, longitude, altitude));
   }
   public final LocalTime getSunriseTime(final LocalDate date, final double latitude, final double longitude, final double altitude) {
      LocalDateTime dt = computeTimes(date, latitude, longitude, altitude).get("sunrise");
      return dt == null ? null : dt.toLocalTime();
   }

   /** @return The date+time of the start of the sunset. */
   public final LocalDateTime getSunsetStartDateTime(final LocalDate date, final double latitude, final double longitude, final double altitude) {
      return computeTimes(date, latitude, longitude, altitude).get("sunsetStart");
   }

   static {
      // Eight entries, indexed 0..7 by getMoonPhaseNameRes; index 0 serves both ends of the phase
      // range.
      int[] cache = {
         2131689620,
         2131689621,
         2131689622,
         2131689623,
         2131689624,
         2131689625,
         2131689626,
         2131689627
      };
      phaseNames = cache;

      // Exactly 29 entries. The 29 in getMoonPhaseIconRes must change together with this list, or
      // the index can leave the array.
      int[] regular = {
         R.drawable.ic_moon_00,
         R.drawable.ic_moon_01,
         R.drawable.ic_moon_02,
         R.drawable.ic_moon_03,
         R.drawable.ic_moon_04,
         R.drawable.ic_moon_05,
         R.drawable.ic_moon_06,
         R.drawable.ic_moon_07,
         R.drawable.ic_moon_08,
         R.drawable.ic_moon_09,
         R.drawable.ic_moon_10,
         R.drawable.ic_moon_11,
         R.drawable.ic_moon_12,
         R.drawable.ic_moon_13,
         R.drawable.ic_moon_14,
         R.drawable.ic_moon_15,
         R.drawable.ic_moon_16,
         R.drawable.ic_moon_17,
         R.drawable.ic_moon_18,
         R.drawable.ic_moon_19,
         R.drawable.ic_moon_20,
         R.drawable.ic_moon_21,
         R.drawable.ic_moon_22,
         R.drawable.ic_moon_23,
         R.drawable.ic_moon_24,
         R.drawable.ic_moon_25,
         R.drawable.ic_moon_26,
         R.drawable.ic_moon_27,
         R.drawable.ic_moon_28
      };
      phaseIcons = regular;
   }
}
