/*
 * Response holding a navlink string, which is null when the JSON omits it.
 */
package feature.payment.model.mandate.generic

import com.google.gson.annotations.SerializedName

data class AddMandatePostResponse (
    @SerializedName("navlink") val navlink: String? = null
)
