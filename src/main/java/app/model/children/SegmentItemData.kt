package app.model.children

import com.raltanex.common.model.Cta
import rg.b_2

/**
 * isSelected is a var so selection can change in place; every field is optional.
 */
data class SegmentItemData(
    @b_2("selectedCta")
    val selectedCta: Cta? = null,
    @b_2("unSelectedCta")
    val unSelectedCta: Cta? = null,
    @b_2("trendToggleType")
    val trendToggleType: String? = null,
    @b_2("type")
    val type: String? = null,
    @b_2("isSelected")
    var isSelected: Boolean? = null
)
