// Stand-in for Google's Datatransport (not served here): the priority of an upload (Priority),
// under the name app.transport.SendPriority that the app's R8 build gives it.
package app.transport

enum class SendPriority { DEFAULT, VERY_LOW, HIGHEST }
