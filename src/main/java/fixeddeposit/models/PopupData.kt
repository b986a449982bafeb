/*
 * Gson maps a popup's title, body and two CtaDetails actions from JSON keys, and each field stays
 * null when its key is missing.
 */
package fixeddeposit.models

import com.raltanex.common.model.CtaDetails
import com.google.gson.annotations.SerializedName

data class PopupData(
    @SerializedName("title") val title: String? = null,
    @SerializedName("popup_cta") val popupCta: CtaDetails? = null,
    @SerializedName("body") val body: String? = null,
    @SerializedName("cancel_cta") val cancelCta: CtaDetails? = null
)
