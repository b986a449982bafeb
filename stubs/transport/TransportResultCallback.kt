// Stand-in for Google's Datatransport (not served here): the callback told when an event has been
// scheduled for sending (TransportScheduleCallback), with the failure or null, under the name
// transport.TransportResultCallback that the app's R8 build gives it.
package transport

fun interface TransportResultCallback {
    fun onFailure(exception: Exception?)
}
