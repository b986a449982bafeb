/*
 * Gson model of a broker, with JSON keys is_logged_in and last_login mapped to camel-case
 * properties.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName

data class Broker(

    val brokerId: Int,
    val code: String,
    @SerializedName("is_logged_in")
    val isLoggedIn: Boolean,
    @SerializedName("last_login")
    val lastLogin: Any?,
    val logo: String,
    val name: String
)
