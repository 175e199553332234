package unnamed

import android.content.pm.ApplicationInfo
import com.torritor.sunmoon.SunMoonApp

/**
 * Facts about the build the app runs from.
 */
object BuildEnv {
    /** The build's debuggable flag. */
    @JvmStatic
    fun isDebug(): Boolean =
        (SunMoonApp.requireAppContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
}
