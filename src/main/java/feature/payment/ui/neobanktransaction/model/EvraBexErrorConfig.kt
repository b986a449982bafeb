/*
 * Error payload pairing a message string with an ErrorObj, either possibly null.
 */
package feature.payment.ui.neobanktransaction.model

import com.google.gson.annotations.SerializedName

data class EvraBexErrorConfig(
    @SerializedName("message") val message: String? = null,
    @SerializedName("errorObj") val errorObj: ErrorObj? = null,
)
