/*
 * Reports whether the first configured UI locale is Chinese, falling back to the JVM default
 * locale when that list is empty.
 */
package unnamed

import android.content.Context
import java.util.Locale

object LocaleUtils {
    /** True when the UI language is Chinese. */
    fun isChinese(context: Context): Boolean {
        val locales = context.resources.configuration.locales
        val locale = if (locales.isEmpty) Locale.getDefault() else locales[0]
        return locale.language == Locale.CHINESE.language
    }
}
