/*
 * Describes one input field parsed by Gson, with type, apiKey and placeholder strings plus nested
 * Validations. Absent keys stay null.
 */
package feature.payment.ui.neobanktransaction.model

import com.google.gson.annotations.SerializedName

data class Input(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("apiKey")
    val apiKey: String? = null,
    @SerializedName("placeholder")
    val placeholder: String? = null,
    @SerializedName("validations")
    val validations: Validations? = null
)
