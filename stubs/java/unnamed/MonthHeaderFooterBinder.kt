// Small stand-in for the 1.x API of the calendar library's view (MonthHeaderFooterBinder), which
// is not on Maven Central; it replaces that library's MonthHeaderFooterBinder for
// SunMoonCalendarFragment.
package unnamed

import android.view.View

/** Creates the container of a month header once and binds it to a month on each display. */
interface MonthHeaderFooterBinder<T : ViewContainer> {
    fun create(view: View): T
    fun bind(container: T, month: CalendarMonth)
}
