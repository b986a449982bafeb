/*
 * Integer status codes, numbered 0 to 3, for a connected mail account.
 */
package com.raltanex.common.model

object GmailAccountStatus {
    const val IND_ASSURE_INITIATED = 0
    const val IND_ASSURE_CONNECTED = 1
    const val IND_ASSURE_DISCONNECTED = 2
    const val IND_ASSURE_TOKEN_INVALID = 3
}
