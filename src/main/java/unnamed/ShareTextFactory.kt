package unnamed

import com.torritor.sunmoon.SunMoonApp

/**
 * Text of the "share app" chooser: app name, a line about it and its store link (string
 * resource `share_url`; an empty link turns sharing off).
 */
object ShareTextFactory {
    fun isSharingEnabled(): Boolean = SunMoonApp.requireAppContext().getString(R.string.share_url).isNotEmpty()

    fun buildShareText(packageName: String): String {
        val context = SunMoonApp.requireAppContext()
        return context.getString(
            R.string.share_text,
            context.getString(R.string.app_name),
            context.getString(R.string.share_url, packageName)
        )
    }
}
