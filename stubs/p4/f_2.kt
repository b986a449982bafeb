// Stand-in for HyperVerge HyperSnap SDK (not served here): its utilities (R8 name p4.f_2); d gives a
// throwable's stack trace as text for logging.
package p4

import android.util.Log

object f_2 {
    @JvmStatic
    fun d(throwable: Throwable?): String = Log.getStackTraceString(throwable)
}
