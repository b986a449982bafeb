// Stand-in for Firebase Analytics' (measurement) internal error-event listener, not served here.
package measurement

import android.os.Bundle

interface ErrorEventListener {
    fun logErrorEvent(key: String?, bundle: Bundle?)
}
