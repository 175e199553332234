// Small stand-in for the 1.x API of the calendar library's view (CalendarDay), which is not on
// Maven Central; it replaces that library's CalendarDay for SunMoonCalendarFragment.
package unnamed

import java.time.LocalDate

/** One cell of a month grid. */
data class CalendarDay(val date: LocalDate, val owner: DayOwner) {
    /** Day of month. */
    val day: Int
        get() = date.dayOfMonth
}
