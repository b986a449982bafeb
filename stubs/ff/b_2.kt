// Stand-in for Cloud Firestore (not served here): FirebaseAppCheckTokenProvider (R8 name ff.b_2).
// b is the App Check provider once it is available; d is the listener registered with it, which
// keeps the latest token.
package ff

class b_2 {
    @JvmField
    var b: qd.b_2? = null

    @Volatile
    var token: String? = null
        private set

    @JvmField
    val d = qd.b_2.TokenListener { newToken -> token = newToken }
}
