package unnamed

import androidx.lifecycle.Observer

/**
 * Calls [block] once with each event's content that has not been handled yet.
 */
class FunctionObserver<T>(private val block: (T) -> Unit) : Observer<Event<T>> {
    override fun onChanged(event: Event<T>?) {
        event?.getContentIfNotHandled()?.let(block)
    }
}
