package unnamed

import android.app.Activity
import com.torritor.sunmoon.R

/**
 * Launch screen of the launcher activity. The launcher starts in its starting theme; [install],
 * called before `super.onCreate`, swaps in the app theme as core-splashscreen does below API 31
 * (that library's resources do not link against the API 29 framework used here).
 */
class LaunchScreen private constructor() {
    companion object {
        fun install(activity: Activity) {
            activity.setTheme(R.style.AppTheme)
        }
    }
}
