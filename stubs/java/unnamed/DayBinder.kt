// Small stand-in for the 1.x API of the calendar library's view (DayBinder), which is not on
// Maven Central; it replaces that library's DayBinder for SunMoonCalendarFragment.
package unnamed

import android.view.View

/** Creates the container of a day cell once and binds it to a day on each display. */
interface DayBinder<T : ViewContainer> {
    fun create(view: View): T
    fun bind(container: T, day: CalendarDay)
}
