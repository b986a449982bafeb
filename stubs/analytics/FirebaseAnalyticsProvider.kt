// Stand-in for the Firebase Analytics KTX accessor (Firebase.analytics), under the name the app's
// code gives it; see com/google/firebase/analytics/FirebaseAnalytics.kt.
package analytics

import com.google.firebase.analytics.FirebaseAnalytics

object FirebaseAnalyticsProvider {
    fun getAnalytics(): FirebaseAnalytics = FirebaseAnalytics.instance
}
