/*
 * Gson model of the consent post reply, holding the CTA details.
 */
package aa.linking

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.CtaDetails

data class FinvuConsentPostResponse (
    @SerializedName("data") val data : CtaDetails? = null
)
