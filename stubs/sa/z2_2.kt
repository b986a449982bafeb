// Stand-in for Google Analytics for Firebase's measurement internals (play-services-measurement,
// not served here): its logger (R8 name sa.z2_2) with one channel per level: g = error, k = warning,
// q = verbose. Each channel writes to the Android log under the tag "FA".
package sa

import android.util.Log

class z2_2 {
    class a_3(private val priority: Int) {
        fun b(value: Any?, message: String) {
            Log.println(priority, TAG, "$message: $value")
        }

        fun c(first: Any?, second: Any?, message: String) {
            Log.println(priority, TAG, "$message: $first, $second")
        }
    }

    @JvmField
    val g = a_3(Log.ERROR)

    @JvmField
    val k = a_3(Log.WARN)

    @JvmField
    val q = a_3(Log.VERBOSE)

    companion object {
        const val TAG = "FA"
    }
}
