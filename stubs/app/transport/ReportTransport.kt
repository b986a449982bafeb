// Stand-in for Google's Datatransport (not served here): a transport that sends events of type T
// (Transport), under the name app.transport.ReportTransport that the app's R8 build gives it.
package app.transport

interface ReportTransport<T> {
    fun send(event: T)
}
