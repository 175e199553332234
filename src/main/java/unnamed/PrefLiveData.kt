package unnamed

import androidx.lifecycle.LiveData

/**
 * LiveData views of preference keys.
 */
object PrefLiveData {

    /** The value under [key], updated on every write to that key while observed. */
    @JvmStatic
    fun booleanLiveData(store: PreferenceStore, key: String, def: Boolean): LiveData<Boolean> =
        object : LiveData<Boolean>() {
            private val listener: (String) -> Unit = { changed ->
                if (changed == key) {
                    value = store.getBoolean(key, def)
                }
            }

            override fun onActive() {
                value = store.getBoolean(key, def)
                store.addChangeListener(listener)
            }

            override fun onInactive() {
                store.removeChangeListener(listener)
            }
        }
}
