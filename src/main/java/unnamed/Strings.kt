package unnamed

/**
 * Runtime of the hidden strings. Their table is not in the tree, so a number yields an opaque
 * token made from it, not text.
 */
object Strings {
    @JvmStatic
    fun decode(id: Long): String = "#" + java.lang.Long.toHexString(id)
}
