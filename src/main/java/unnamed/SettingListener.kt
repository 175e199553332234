package unnamed

/**
 * Action of the settings footer.
 */
interface SettingListener {
    fun onSupportRequested()
}
