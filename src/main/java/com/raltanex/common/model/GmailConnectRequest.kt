/*
 * Request data for connecting an email account; callbackUrl has a default.
 */
package com.raltanex.common.model

data class GmailConnectRequest(
    val email: String,
    val authToken: String,
    val callbackUrl: String = "https://www.app.example/callbackmail"
)
