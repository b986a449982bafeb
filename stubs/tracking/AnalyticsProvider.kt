// Stand-in for Firebase Analytics (not served here), under the names the app's code gives it:
// get() is the app's analytics instance and client its measurement client, whose zzN sets the
// user id on the Firebase Analytics stand-in (com/google/firebase/analytics/FirebaseAnalytics.kt).
package tracking

import com.google.firebase.analytics.FirebaseAnalytics

object AnalyticsProvider {

    private val analytics = Analytics()

    fun get(): Analytics = analytics

    class Analytics {
        val client = Client()
    }

    class Client {
        /** setUserId. */
        fun zzN(userId: String?) {
            FirebaseAnalytics.instance.setUserId(userId)
        }
    }
}
