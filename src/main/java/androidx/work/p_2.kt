package androidx.work

/** WorkManager's Logger under its merged names: d = get, a = debug, g = warning. */
class p_2 private constructor(private val logger: Logger) {
    fun a(tag: String, message: String) = logger.debug(tag, message)

    fun g(tag: String, message: String) = logger.warning(tag, message)

    companion object {
        @JvmStatic
        fun d(): p_2 = p_2(Logger.get())
    }
}
