package unnamed

import android.content.Context

/**
 * First-run privacy consent. Kept under the same key as MainActivity's channel consent dialog, so
 * one consent never prompts twice.
 */
object PrivacySettings {
    private const val PRIVACY_POLICY_SHOWN = "privacy_policy_shown"
    private const val PRIVACY_PROMPTED = "privacy_prompted"

    fun isAccepted(): Boolean = AppPrefs.prefs.getBoolean(PRIVACY_POLICY_SHOWN, false)

    /** Stores the consent and starts the SDKs that wait for it. */
    fun accept(context: Context) {
        setAccepted(true)
        SdkInitializer.init(context)
    }

    fun setAccepted(accepted: Boolean) {
        AppPrefs.prefs.putBoolean(PRIVACY_POLICY_SHOWN, accepted)
    }

    fun setPrompted(prompted: Boolean) {
        AppPrefs.prefs.putBoolean(PRIVACY_PROMPTED, prompted)
    }
}
