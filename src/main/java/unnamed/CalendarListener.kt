package unnamed

/**
 * Callbacks the pages ask of their host activity.
 */
interface CalendarListener {
    /** Fetches the device location, asking for the permission first when needed. */
    fun requestLocationPermission()

    /** Shows the saved-location list. */
    fun showLocationList()

    /** Switches to the settings/purchase page. */
    fun onSettingTabRequested()
}
