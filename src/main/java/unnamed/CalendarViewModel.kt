package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torritor.sunmoon.db.AppDatabase
import com.torritor.sunmoon.db.LocationData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Activity-scoped state of places: the current place shown by the pages and the saved places of
 * the location list. The saved places live in the Room database; writes run off the main thread.
 */
class CalendarViewModel(application: Application) : AndroidViewModel(application) {

    private val dao = AppDatabase.getDatabase(application).getDao()
    private val locations = dao.getAll()
    private val location = MutableLiveData<LocationData?>()
    private var selectedLocation: LocationData? = null

    fun getLocation(): LiveData<LocationData?> = location

    fun getLocations(): LiveData<List<LocationData>> = locations

    /** The saved place picked last (kept across launches by its id), or null. */
    fun getSelectedLocation(): LocationData? {
        val id = AppPrefs.prefs.getInt(KEY_SELECTED_ID, 0)
        return selectedLocation ?: locations.value?.firstOrNull { it.id != 0 && it.id == id }
    }

    /** Makes a saved place the current one. */
    fun selectLocation(location: LocationData) {
        selectedLocation = location
        AppPrefs.prefs.putInt(KEY_SELECTED_ID, location.id)
        this.location.value = location
    }

    fun addLocation(location: LocationData) {
        viewModelScope.launch(Dispatchers.IO) { dao.insert(location) }
    }

    fun deleteLocation(location: LocationData) {
        if (getSelectedLocation() == location) {
            clearSelection()
        }
        viewModelScope.launch(Dispatchers.IO) { dao.delete(location) }
    }

    /**
     * A device fix becomes the current place (altitude only when the fix has one); null (denied or
     * no fix) clears it, so Today shows its prompt.
     */
    fun updateLocation(fix: android.location.Location?) {
        clearSelection()
        location.value = fix?.let {
            LocationData(0, it.latitude, it.longitude, if (it.hasAltitude()) it.altitude else null, null, null, null)
        }
    }

    private fun clearSelection() {
        selectedLocation = null
        AppPrefs.prefs.putInt(KEY_SELECTED_ID, 0)
    }

    private companion object {
        const val KEY_SELECTED_ID = "selected_location_id"
    }
}
