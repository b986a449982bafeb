/*
 * Describes a call-to-action read from JSON by Gson, with an active flag, a label, a navigation
 * link and optional popup and nested CTA details.
 */
package fixeddeposit.models

import com.raltanex.common.model.CtaDetails
import com.google.gson.annotations.SerializedName

data class CtaData(@SerializedName("active") val active: Boolean?,
                   @SerializedName("label") val label: String?,
                   @SerializedName("navlink") val navlink: String?,
                   @SerializedName("popup_data") val popupData: PopupData? = null,
                   @SerializedName("cta") val cta: CtaDetails? = null)
