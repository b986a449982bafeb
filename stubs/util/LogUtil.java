// Stand-in for HyperVerge HyperSnap SDK's log helper, under the app's R8 name util.LogUtil: a stack trace
// as text.
package util;

import android.util.Log;

/** Log helpers. */
public final class LogUtil {
    private LogUtil() {}

    /** The throwable's stack trace as text (empty for null). */
    public static String stackTraceOf(Throwable throwable) {
        return Log.getStackTraceString(throwable);
    }
}
