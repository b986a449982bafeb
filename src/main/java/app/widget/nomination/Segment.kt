/*
 * Holds one nomination segment parsed by Gson. TabContainerWidget gives a tab only to segments
 * whose list is non-empty, and titles that tab with cta.primary.title.
 */
package app.widget.nomination

import app.widget2.NominationItemWidgetData
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.home.HomeChipColorData
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so a missing key parses as null.
 */
data class Segment(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("isSelected")
    val isSelected: Boolean? = null,
    @SerializedName("list")
    val list: List<NominationItemWidgetData>? = null,
    @SerializedName("cta")
    val cta: CtaDetails? = null,
    @SerializedName("bgColor")
    val bgColor: String? = null,
    @SerializedName("selectedColor")
    val selectedColor: HomeChipColorData? = null,
    @SerializedName("unselectedColor")
    val unselectedColor: HomeChipColorData? = null
)
