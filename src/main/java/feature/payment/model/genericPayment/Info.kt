/*
 * Title and message pair read by Gson; missing keys leave null.
 */
package feature.payment.model.genericPayment

import com.google.gson.annotations.SerializedName

data class Info(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("message")
    val message: String? = null
)
