package unnamed

import com.torritor.sunmoon.R
import com.torritor.sunmoon.SunMoonApp

/**
 * The distribution channel the build was made for (string resource `umeng_channel`).
 */
object AppChannel {
    private const val GOOGLE_PLAY = "google_play"

    private val channel: String
        get() = SunMoonApp.requireAppContext().getString(R.string.umeng_channel)

    fun isGooglePlay(): Boolean = channel.equals(GOOGLE_PLAY, ignoreCase = true)

    /** Channels other than Google Play ask for privacy consent before the SDKs start. */
    fun requiresPrivacyConsent(): Boolean = !isGooglePlay()
}
