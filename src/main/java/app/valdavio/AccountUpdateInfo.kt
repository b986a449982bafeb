/*
 * Gson request body for an account update carrying an optional amount and auto-refresh flag.
 */
package app.valdavio

import com.google.gson.annotations.SerializedName

data class AccountUpdateInfo(
    @SerializedName("amount") val amount: Int? = null,
    @SerializedName("auto-refresh") val autoRefresh: Boolean? = null
)
