/*
 * Each loadApps call starts a coroutine in viewModelScope. It publishes the app list sorted by
 * order, or publishes the exception to the error LiveData instead. A failed load leaves the
 * previous list in place, and both values are set from the main dispatcher that viewModelScope
 * uses.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torritor.sunmoon.bmob.model.BmobMyApp
import kotlinx.coroutines.launch

/**
 * The "more apps" list from the backend, sorted by each record's `order` field.
 */
class MoreAppViewModel : ViewModel() {
    private val _apps = MutableLiveData<List<BmobMyApp>>()
    private val _error = MutableLiveData<Throwable>()

    fun getApps(): LiveData<List<BmobMyApp>> = _apps

    fun getError(): LiveData<Throwable> = _error

    fun loadApps() {
        viewModelScope.launch {
            try {
                _apps.value = BmobApi.getAppList().sortedBy { it.order }
            } catch (e: Exception) {
                _error.value = e
            }
        }
    }
}
