/*
 * Gson request body that wraps account update info under the "data" key.
 */
package app.valdavio

import com.google.gson.annotations.SerializedName

data class UpdateAccountData(
    @SerializedName("data")
    val data: AccountUpdateInfo? = null
)
