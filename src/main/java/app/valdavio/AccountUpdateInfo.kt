package app.valdavio

import rg.b_2

/**
 * Both fields default to null, so each update sets only the ones it needs.
 */
data class AccountUpdateInfo(
    @b_2("amount") val amount: Int? = null,
    @b_2("auto-refresh") val autoRefresh: Boolean? = null
)
