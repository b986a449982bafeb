// Stand-in for a HyperVerge HyperSnap SDK internal (R8-merged; the app's code names it
// aa.linking.ToStringHelper): logs an error caught in an SDK screen and hands back the SDK session,
// whose error monitor the caller then tells.
package aa.linking

import android.util.Log
import app.dispatch.AppSession

object ToStringHelper {
    @JvmStatic
    fun logError(error: Throwable, tag: String): AppSession {
        Log.e(tag, error.message, error)
        return AppSession.getInstance()
    }
}
