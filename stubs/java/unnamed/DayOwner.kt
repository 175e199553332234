// Small stand-in for the 1.x API of the calendar library's view (DayOwner), which is not on
// Maven Central; it replaces that library's DayOwner for SunMoonCalendarFragment.
package unnamed

/** Which month a cell of a month grid belongs to. */
enum class DayOwner { PREVIOUS_MONTH, THIS_MONTH, NEXT_MONTH }
