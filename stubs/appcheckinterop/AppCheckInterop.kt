// Stand-in for Firebase App Check's interop API (not served here): InteropAppCheckTokenProvider, under the
// name appcheckinterop.AppCheckInterop that the app's R8 build gives it: listeners told each new token.
package appcheckinterop

interface AppCheckInterop {
    fun interface TokenListener {
        fun onTokenChanged(token: String)
    }

    fun addTokenListener(listener: TokenListener)
}
