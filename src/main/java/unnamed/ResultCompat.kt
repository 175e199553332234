package unnamed

/**
 * Java access to [kotlin.Result], whose members are name-mangled.
 */
object ResultCompat {
    @JvmStatic
    fun exceptionOrNull(result: Any?): Throwable? = (result as Result<*>).exceptionOrNull()

    @JvmStatic
    fun getOrNull(result: Any?): Any? = (result as Result<*>).getOrNull()
}
