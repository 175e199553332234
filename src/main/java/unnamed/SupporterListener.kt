package unnamed

/**
 * Listener of the premium state.
 */
interface SupporterListener {
    fun onStateChanged(supporter: Boolean)
}
