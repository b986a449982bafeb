// Stand-in for the FlutterFire Crashlytics plugin (not served here): FlutterFirebaseCrashlyticsPlugin, under
// the name flutterplugin.CrashReportPlugin that the app's R8 build gives it. stackTraceElementFrom turns one
// frame sent from Dart (keys file, line, class, method) into a StackTraceElement, or null when it can't.
package flutterplugin

import android.util.Log

class CrashReportPlugin {
    companion object {
        @JvmStatic
        fun stackTraceElementFrom(element: Map<*, *>): StackTraceElement? =
            try {
                val fileName = element["file"] as String?
                val lineNumber = element["line"] as String
                val className = element["class"] as String?
                val methodName = element["method"] as String?
                StackTraceElement(className ?: "", methodName, fileName, lineNumber.toInt())
            } catch (e: Exception) {
                Log.e("FLTFirebaseCrashlytics", "Unable to generate stack trace element from Dart error.")
                null
            }
    }
}
