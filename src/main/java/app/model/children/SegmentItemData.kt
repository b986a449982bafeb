/*
 * Gson model for one trend toggle segment, holding CTAs for its selected and unselected states, a
 * type and a mutable selection flag.
 */
package app.model.children

import com.raltanex.common.model.Cta
import com.google.gson.annotations.SerializedName

data class SegmentItemData(
    @SerializedName("selectedCta")
    val selectedCta: Cta? = null,
    @SerializedName("unSelectedCta")
    val unSelectedCta: Cta? = null,
    @SerializedName("trendToggleType")
    val trendToggleType: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("isSelected")
    var isSelected: Boolean? = null
)
