// Stand-in for Firebase Analytics' (measurement) internal event logger, not served here. Nothing
// is sent: this build has no analytics backend.
package measurement

import android.os.Bundle

interface EventLogger {
    fun logEvent(origin: String, name: String, params: Bundle?, addToHistory: Boolean, notifyListeners: Boolean, timestampMillis: Long)
}
