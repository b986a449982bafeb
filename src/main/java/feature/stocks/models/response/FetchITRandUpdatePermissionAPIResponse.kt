/*
 * Captures a numeric status code and a message from a Gson-parsed reply; each stays null when the
 * JSON omits it.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName

data class FetchITRandUpdatePermissionAPIResponse(
    @SerializedName("statusCode")
    val statusCode: Int? = null,

    @SerializedName("message")
    val message: String? = null,
)
