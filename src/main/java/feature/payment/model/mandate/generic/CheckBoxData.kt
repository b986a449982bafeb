/*
 * Checkbox content read from JSON, made of an IndTextData message and an optional list of text
 * links.
 */
package feature.payment.model.mandate.generic

import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

data class CheckBoxData (
    @SerializedName("message") val message: IndTextData? = null,
    @SerializedName("text_links") val textLink: List<TextLinkItem>? = null
)
