// Stand-in for Firebase Auth's internal token refresher, not served here: it keeps the retry delay
// (seconds), the time of the next refresh and posts refreshRunnable on its handler.
package tokenrefresh

import android.os.Handler
import android.os.Looper
import android.util.Log

class FirebaseTokenRefresher(val refreshRunnable: Runnable) {
    var refreshDelaySeconds: Long = 30L
    var nextRefreshTimeMillis: Long = -1L
    val handler: Handler = Handler(Looper.getMainLooper())

    class Logger(private val tag: String) {
        fun log(message: String) {
            Log.v(tag, message)
        }
    }

    companion object {
        @JvmField
        val logger = Logger("TokenRefresher")
    }
}
