package unnamed

/**
 * Listener of the premium state.
 */
interface VisibilityAware {
    fun onStateChanged(supporter: Boolean)
}
