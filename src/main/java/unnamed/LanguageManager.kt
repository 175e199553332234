/*
 * Keeps the chosen language as a tag in the app preferences and applies it to resources.
 * switchLanguage shows a single-choice dialog; picking a different entry saves its tag, applies it
 * and recreates the screen when the context is an Activity. applySaved reapplies only a non-system
 * pick. tags and names share one index, so both arrays must stay in the same order.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.util.Locale

/**
 * The app's language: the system's, Chinese or English, kept in the app store. Picking another one
 * applies it to the app's resources and recreates the screen.
 */
object LanguageManager {
    private const val KEY_LANGUAGE = "app_language"
    private val tags = arrayOf("", "zh", "en")

    fun switchLanguage(context: Context) {
        val current = currentIndex()
        MaterialAlertDialogBuilder(context, R.style.AlertDialogTheme)
            .setTitle(R.string.switch_lang)
            .setSingleChoiceItems(names(context), current) { dialog, which ->
                dialog.dismiss()
                if (which != current) {
                    AppPrefs.prefs.putString(KEY_LANGUAGE, tags[which])
                    apply(context)
                    (context as? Activity)?.recreate()
                }
            }
            .show()
    }

    fun getLanguageName(context: Context): String = names(context)[currentIndex()]

    /** Applies a language picked earlier, at the start of each screen. */
    fun applySaved(context: Context) {
        if (currentIndex() != 0) apply(context)
    }

    private fun names(context: Context): Array<String> =
        arrayOf(context.getString(R.string.language_system), "简体中文", "English")

    /**
     * An unknown stored tag gives indexOf -1, which is clamped to 0, the system entry; a stored
     * "fr", for example, reads as the system language.
     */
    private fun currentIndex(): Int = tags.indexOf(AppPrefs.prefs.getString(KEY_LANGUAGE, "")).coerceAtLeast(0)

    private fun apply(context: Context) {
        val tag = tags[currentIndex()]
        // The empty tag takes the first locale of the system resources, not the app's, because the
        // app's configuration may already carry an earlier override.
        val locale = if (tag.isEmpty()) Resources.getSystem().configuration.locales[0] else Locale.forLanguageTag(tag)
        Locale.setDefault(locale)
        for (resources in setOf(context.resources, context.applicationContext.resources)) {
            val config = Configuration(resources.configuration)
            config.setLocale(locale)
            @Suppress("DEPRECATION")
            resources.updateConfiguration(config, resources.displayMetrics)
        }
    }
}
