package unnamed

/** What one reminder alarm shows: notification id, title, text and its time in epoch millis. */
class RemindDisplayItem(val id: Int, val title: String, val subTitle: String, val time: Long)
