/*
 * Gson model for a bottom strip made of a background colour string, a call-to-action button and a
 * title.
 */
package feature.rewards.valretra.model

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.IndTextData

data class BottomStripData(
    @SerializedName("bg_color") val bgColor: String? = null,
    @SerializedName("button1") val button1: CtaDetails? = null,
    @SerializedName("title1") val title1: IndTextData? = null,
)
