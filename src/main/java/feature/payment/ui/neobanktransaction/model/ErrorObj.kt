/*
 * Holds the content for an error state: two text lines, one action button and a logo. Each is
 * nullable and filled by Gson from the matching JSON key.
 */
package feature.payment.ui.neobanktransaction.model

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

data class ErrorObj(
    @SerializedName("title1")
    val title1: IndTextData? = null,
    @SerializedName("title2")
    val title2: IndTextData? = null,
    @SerializedName("button1")
    val button1: CtaDetails? = null,
    @SerializedName("logo")
    val logo: ImageUrl? = null
)
