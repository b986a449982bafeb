// Stand-in for HyperVerge HyperSnap SDK (not served here): n4.r_2 is the app's R8 name of the SDK's
// user-session holder; g() gives the current user session id. Nothing starts a user session in this
// stand-in, so there is none.
package n4

object r_2 {
    @JvmStatic
    fun g(): String? = null
}
