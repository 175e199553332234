package unnamed

import android.content.SharedPreferences
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Key-value store with MMKV-style accessors over Android [SharedPreferences]. Change listeners
 * hear every write made through any store over the same preferences file (on the main thread).
 */
class PreferenceStore(private val preferences: SharedPreferences) {

    private val listeners = CopyOnWriteArrayList<(String) -> Unit>()

    // SharedPreferences keeps its listeners weakly, so this store holds the one it registers.
    private val preferenceListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        if (key != null) {
            listeners.forEach { it(key) }
        }
    }

    fun addChangeListener(listener: (String) -> Unit) {
        if (listeners.isEmpty()) {
            preferences.registerOnSharedPreferenceChangeListener(preferenceListener)
        }
        listeners.add(listener)
    }

    fun removeChangeListener(listener: (String) -> Unit) {
        listeners.remove(listener)
        if (listeners.isEmpty()) {
            preferences.unregisterOnSharedPreferenceChangeListener(preferenceListener)
        }
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = preferences.getBoolean(key, defaultValue)

    fun putBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    fun getInt(key: String, defaultValue: Int): Int = preferences.getInt(key, defaultValue)

    fun putInt(key: String, value: Int) {
        preferences.edit().putInt(key, value).apply()
    }

    fun getLong(key: String, defaultValue: Long): Long = preferences.getLong(key, defaultValue)

    fun putLong(key: String, value: Long) {
        preferences.edit().putLong(key, value).apply()
    }

    fun getString(key: String, defaultValue: String?): String? = preferences.getString(key, defaultValue)

    /** A null value removes the key. */
    fun putString(key: String, value: String?) {
        preferences.edit().putString(key, value).apply()
    }

    fun getStringSet(key: String, defaultValue: Set<String>?): Set<String>? =
        preferences.getStringSet(key, defaultValue)

    /** A null value removes the key. */
    fun putStringSet(key: String, value: Set<String>?) {
        preferences.edit().putStringSet(key, value).apply()
    }
}
