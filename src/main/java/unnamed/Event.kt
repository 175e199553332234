package unnamed

/**
 * LiveData payload that is consumed once.
 */
class Event<out T>(private val content: T) {
    private var handled = false

    /** The content on the first call, null afterwards. */
    fun getContentIfNotHandled(): T? {
        if (handled) {
            return null
        }
        handled = true
        return content
    }
}
