// Small stand-in for the 1.x API of the calendar library's view (CalendarMonth), which is not on
// Maven Central; it replaces that library's CalendarMonth for SunMoonCalendarFragment.
package unnamed

import java.time.YearMonth

/** One month of the calendar. */
data class CalendarMonth(val yearMonth: YearMonth) {
    val year: Int
        get() = yearMonth.year
}
