/*
 * Tests CalendarViewModel against the Room-backed location store and against the location list
 * dialog. Each test starts with the database singleton and the ViewModel factory set to null by
 * reflection, before and after. Database work finishes on other threads, so the await helper keeps
 * a LiveData observed and polls it, draining the main looper between short sleeps, until a
 * condition holds. Host builds an activity with a ViewModel and the dialog and wires the dialog's
 * callbacks into counters. waitForRows waits first for the data and then for the RecyclerView to
 * lay out that many rows.
 */
package unnamed

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.torritor.sunmoon.R
import com.torritor.sunmoon.db.AppDatabase
import com.torritor.sunmoon.db.LocationData
import com.torritor.sunmoon.db.getDescription
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Saved places in the Room database, the list dialog, the device fix. */
@RunWith(RobolectricTestRunner::class)
class SavedLocationsTest {

    /**
     * An id of 0 is stored as a new row; the tests compare saved rows after copying the assigned
     * id in.
     */
    private val paris = LocationData(0, 48.8566, 2.3522, 35.0, "France", "Île-de-France", "Paris")
    /**
     * Tokyo has no altitude, which checks that a null value survives a save.
     */
    private val tokyo = LocationData(0, 35.6762, 139.6503, null, "Japan", "Tokyo", "Tokyo")

    @Before
    @After
    fun resetDatabase() {
        // The database is an app-wide singleton: start each test on a fresh one. The old one is
        // dropped, not closed: closing it while a LiveData refresh is still opening it on Room's
        // I/O thread can deadlock.
        AppDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // So is the factory that builds CalendarViewModel: it keeps the Application of the first
        // test that used it, and with it that test's data directory and database.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
            .apply { isAccessible = true }.set(null, null)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Waits (main looper and database threads) until [done] holds for the live value. */
    private fun <T> LiveData<T>.await(done: (T?) -> Boolean): T? {
        // An active observer is needed because LiveData from Room only loads while it is observed.
        val observer = androidx.lifecycle.Observer<T> {}
        observeForever(observer)
        try {
            // Up to 250 rounds of 20 ms each, about five seconds, before giving up.
            repeat(250) {
                idle()
                if (done(value)) return value
                Thread.sleep(20)
            }
            // fail throws, so return null is never reached; it is there only for the return type.
            fail("timed out; last value $value")
            return null
        } finally {
            // Removed in finally so that a failing wait leaves no observer behind.
            removeObserver(observer)
        }
    }

    /**
     * Compares sets of city names, so order and duplicates are ignored, and a null list becomes an
     * empty set.
     */
    private fun List<LocationData>?.names() = orEmpty().map { it.city }.toSet()

    @Test
    fun savedPlacesOutliveTheViewModelAndCanBeDeleted() {
        val app = RuntimeEnvironment.getApplication()
        val first = CalendarViewModel(app)
        first.addLocation(paris)
        first.addLocation(tokyo)
        // Waiting for both names means both inserts have finished before a second ViewModel reads
        // the data.
        first.getLocations().await { it.names() == setOf("Paris", "Tokyo") }

        val second = CalendarViewModel(app)
        val saved = second.getLocations().await { it.names() == setOf("Paris", "Tokyo") }!!
        val savedParis = saved.first { it.city == "Paris" }
        // Every field except the id must round-trip unchanged.
        assertEquals(paris.copy(id = savedParis.id), savedParis)
        assertTrue(savedParis.id > 0)
        assertNull(saved.first { it.city == "Tokyo" }.altitude)

        second.deleteLocation(savedParis)
        // Deletion shows up as Tokyo being the only name left.
        second.getLocations().await { it.names() == setOf("Tokyo") }
    }

    @Test
    fun deviceFixBecomesTheCurrentPlace() {
        val vm = CalendarViewModel(RuntimeEnvironment.getApplication())
        // selectLocation sets a selected place, and a later device location clears it.
        vm.selectLocation(paris.copy(id = 7))
        assertEquals(7, vm.getSelectedLocation()!!.id)

        val fix = android.location.Location("gps").apply { latitude = 51.5; longitude = -0.12; altitude = 11.0 }
        vm.updateLocation(fix)
        val current = vm.getLocation().value!!
        // A device location becomes a place with id 0, the location's altitude, and no country,
        // region or city.
        assertEquals(LocationData(0, 51.5, -0.12, 11.0, null, null, null), current)
        assertNull(vm.getSelectedLocation())
        // Without a city, the description falls back to coordinates with four decimals.
        assertEquals("51.5000, -0.1200", current.getDescription(RuntimeEnvironment.getApplication()))

        // Stored for the widget and reminders, nulls included.
        current.update()
        assertEquals(current, LocationData.current())

        vm.updateLocation(android.location.Location("network").apply { latitude = 1.0; longitude = 2.0 })
        // A location with no altitude set gives a null altitude, not 0.0.
        assertNull(vm.getLocation().value!!.altitude)
        vm.updateLocation(null)
        // A null location clears the current place.
        assertNull(vm.getLocation().value)
    }

    private class Host {
        /**
         * A plain FragmentActivity is enough to host the dialog and to scope the ViewModel.
         */
        val activity: FragmentActivity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val vm = ViewModelProvider(activity).get(CalendarViewModel::class.java)
        val dialog = LocationListDialogFragment.create()
        var picked: LocationData? = null
        var searched = 0
        var shown = 0
        var dismissed = 0

        /**
         * Callbacks are attached before show, so the first show and every click are counted.
         */
        init {
            dialog.itemClickAction = { _, location -> picked = location }
            dialog.clickListener = View.OnClickListener { searched++ }
            dialog.doOnShow { shown++ }
            dialog.doOnDismiss { dismissed++ }
        }

        fun <T : View> find(id: Int): T = dialog.requireView().findViewById(id)

        /**
         * Returns only rows the RecyclerView has laid out as children, so the counts depend on
         * layout having run.
         */
        fun rows(): List<View> = find<RecyclerView>(R.id.location_list).let { list ->
            (0 until list.childCount).map { list.getChildAt(it) }
        }

        /**
         * Throws NoSuchElementException if no laid-out row shows that city.
         */
        fun row(city: String) = rows().first { it.findViewById<TextView>(R.id.text_location_name).text == city }

        /**
         * A row counts as marked current when its text_current view is visible.
         */
        fun isMarked(city: String) = row(city).findViewById<View>(R.id.text_current).visibility == View.VISIBLE
    }

    /**
     * Up to 50 rounds of 20 ms for the list to catch up; if it never does, the final assert
     * reports the count.
     */
    private fun waitForRows(host: Host, count: Int) {
        host.vm.getLocations().await { it?.size == count }
        repeat(50) {
            idle()
            if (host.rows().size == count) return
            Thread.sleep(20)
        }
        assertEquals(count, host.rows().size)
    }

    @Test
    fun listDialogPicksConfirmsAndDeletes() {
        val host = Host()
        host.vm.addLocation(paris)
        // Paris is stored before Tokyo is added, so the two inserts are never in flight together.
        host.vm.getLocations().await { it?.size == 1 }
        host.vm.addLocation(tokyo)
        host.dialog.show(host.activity.supportFragmentManager, "location_list")
        waitForRows(host, 2)
        assertEquals(1, host.shown)

        val ok = host.find<View>(R.id.img_btn_ok)
        // The confirm button stays hidden until a different row is picked.
        assertEquals(View.GONE, ok.visibility)
        assertTrue(host.isMarked("Paris"))

        // A row tap moves the mark and the ViewModel's current place; itemClickAction is checked
        // only after the confirm button is pressed.
        host.row("Tokyo").performClick()
        idle()
        assertEquals(View.VISIBLE, ok.visibility)
        assertTrue(host.isMarked("Tokyo"))
        assertFalse(host.isMarked("Paris"))
        assertEquals("Tokyo", host.vm.getLocation().value!!.city)

        ok.performClick()
        assertEquals("Tokyo", host.picked!!.city)

        // Each row's own delete button removes that place from the database.
        host.row("Paris").findViewById<View>(R.id.img_btn_delete).performClick()
        waitForRows(host, 1)
        assertEquals("Tokyo", host.rows().single().findViewById<TextView>(R.id.text_location_name).text)
    }

    @Test
    fun addButtonOpensTheSearchAndCloseDismisses() {
        val host = Host()
        host.dialog.show(host.activity.supportFragmentManager, "location_list")
        idle()

        // The add button calls clickListener and leaves the dialog shown.
        host.find<View>(R.id.img_btn_add).performClick()
        assertEquals(1, host.searched)
        assertTrue(host.dialog.isAdded)

        host.find<View>(R.id.img_btn_back).performClick()
        // Time is advanced 300 ms before checking, so a dismissal that runs after a delay has
        // completed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        idle()
        assertFalse(host.dialog.isAdded)
        // doOnDismiss fires exactly once.
        assertEquals(1, host.dismissed)
    }
}
