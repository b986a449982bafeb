// Stand-in for Firebase Messaging's token listener (not served): passes each new token on.
package tokens

open class TokenForwarder(private val onNewToken: (String?) -> Unit) : TokenStore.Listener {
    fun onToken(token: String?) = onNewToken(token)
}
