// Small stand-in for the 1.x API of the calendar library's view (ViewContainer), which is not on
// Maven Central; it replaces that library's ViewContainer for SunMoonCalendarFragment.
package unnamed

import android.view.View

/** Holds the views of one day cell or month header, created once per inflated view. */
open class ViewContainer(val view: View)
