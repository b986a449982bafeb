package app.ui

/**
 * Outcome of a Google sign-in started by [GoogleSignInHelper].
 */
interface ActionCallbacks {
    /** Sign-in succeeded: the account's e-mail and the token the server exchanges. */
    fun onSelect(emailId: String, token: String)

    /** Sign-in did not give a token; true when the account declined a scope the flow needs. */
    fun onToggle(isEnabled: Boolean)

    /** The result came back but could not be read; [errorMsg] names the reason. */
    fun onFailure(errorMsg: String) = onError(errorMsg)

    fun onError(message: String) {}
}
