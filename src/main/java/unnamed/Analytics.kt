package unnamed

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Registry of the started analytics trackers.
 */
object Analytics {
    private val trackers = CopyOnWriteArrayList<UmengAnalytics>()

    fun register(analytics: UmengAnalytics) {
        trackers.addIfAbsent(analytics)
    }
}
