// Stand-in for Firebase App Check's token result (R8 name nd.b_2; firebase-appcheck is not served
// here): a() is the error the token fetch ran into, or null, and b() the token, a placeholder
// token when there was an error.
package nd

class b_2(private val token: String, private val error: Exception?) {
    fun a(): Exception? = error

    fun b(): String = token
}
