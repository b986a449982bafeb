package app.common.state

/**
 * Process-wide state of the FD purchase flow: the local path of the signature the user drew last,
 * kept until another one replaces it.
 */
object StateHolder {

    @Volatile
    private var signature: String? = null

    @JvmStatic
    fun setSignaturePath(path: String?) {
        signature = path
    }

    @JvmStatic
    fun getSignaturePath(): String? = signature
}
