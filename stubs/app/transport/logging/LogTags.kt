// Stand-in for Google's Datatransport (not served here): its log-tag helper (Logging.getTag),
// under the name app.transport.logging.LogTags that the app's R8 build gives it.
package app.transport.logging

object LogTags {
    @JvmStatic
    fun tag(name: String): String = "TRuntime.$name"
}
