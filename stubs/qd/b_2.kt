// Stand-in for Firebase App Check interop, not served here: InteropAppCheckTokenProvider (R8 name
// qd.b_2); b = addAppCheckTokenListener, which tells the listener each new App Check token.
package qd

interface b_2 {
    fun b(listener: TokenListener)

    /** AppCheckTokenListener. */
    fun interface TokenListener {
        fun onAppCheckTokenChanged(token: String?)
    }
}
