// Stand-in for the crash-reporting SDK's analytics event receiver (firebase-crashlytics is not served): told
// each analytics event, as a bundle.
package reporting

fun interface EventReceiver {
    fun onEvent(event: android.os.Bundle?)
}
