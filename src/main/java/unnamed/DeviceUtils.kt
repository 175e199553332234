package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import java.util.UUID

/**
 * Device identity used to bind pay codes.
 */
object DeviceUtils {
    private const val KEY_DEVICE_ID = "device_id"

    /** ANDROID_ID; without one, a random id made once and kept in the app store. */
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getDeviceId(context: Context): String {
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        if (!androidId.isNullOrEmpty()) {
            return androidId
        }
        val prefs = AppPrefs.prefs
        return prefs.getString(KEY_DEVICE_ID, null)
            ?: UUID.randomUUID().toString().also { prefs.putString(KEY_DEVICE_ID, it) }
    }
}
