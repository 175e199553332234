/*
 * Runs a backend city query in the view-model scope and posts the list, or an empty one after any
 * exception, to LiveData the screen observes.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torritor.sunmoon.bmob.model.BmobLocation
import kotlinx.coroutines.launch

/**
 * City search on the backend for SearchLocationActivity. A failed request counts as no results.
 */
class SearchViewModel(application: Application) : AndroidViewModel(application) {
    private val _results = MutableLiveData<List<BmobLocation>>()

    fun getResults(): LiveData<List<BmobLocation>> = _results

    /**
     * Each call launches its own coroutine, so overlapping searches each post a result, and the
     * one that finishes last sets what is shown.
     */
    fun search(text: String) {
        viewModelScope.launch {
            _results.value = try {
                BmobApi.queryCity(getApplication(), text)
            } catch (e: Exception) {
                emptyList()
            }
        }
    }
}
