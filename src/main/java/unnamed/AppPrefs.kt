package unnamed

import android.content.Context
import com.torritor.sunmoon.SunMoonApp

/**
 * Holder of the app's preference stores.
 */
object AppPrefs {
    private const val DEFAULT_ID = "sunmoon"

    /** The app-wide store. */
    val prefs: PreferenceStore
        get() = withId(DEFAULT_ID)

    /** A store of its own under [id]. */
    fun withId(id: String): PreferenceStore =
        PreferenceStore(SunMoonApp.requireAppContext().getSharedPreferences(id, Context.MODE_PRIVATE))
}
