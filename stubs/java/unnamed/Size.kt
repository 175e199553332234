// Small stand-in for the 1.x API of the calendar library's view (Size), which is not on Maven
// Central; it replaces that library's Size for SunMoonCalendarFragment.
package unnamed

/** Size of one day cell in pixels. */
data class Size(val width: Int, val height: Int)
