/*
 * Wraps a list of accounts and checks whether a given email is connected.
 */
package com.raltanex.common.model

data class ConnectedGmailResponse(
    val status: Int?,
    val data: List<Account>?,
    val connectId: String?
) {
    /**
     * Email match ignores case; only status 0 or 1 counts, and null data gives false.
     */
    fun isEmailConnected(email: String): Boolean {
        data?.forEach {
            if (it.email.equals(email, true) && (it.status == 0 || it.status == 1)) return true
        }
        return false
    }
}
