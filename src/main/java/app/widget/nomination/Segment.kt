package app.widget.nomination

import app.widget2.NominationItemWidgetData
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.home.HomeChipColorData

/**
 * One tab's data. A segment whose list is null or empty gets no tab in TabContainerWidget.
 */
data class Segment(
    @rg.b_2("id")
    val id: Int? = null,
    @rg.b_2("isSelected")
    val isSelected: Boolean? = null,
    @rg.b_2("list")
    val list: List<NominationItemWidgetData>? = null,
    @rg.b_2("cta")
    val cta: CtaDetails? = null,
    @rg.b_2("bgColor")
    val bgColor: String? = null,
    @rg.b_2("selectedColor")
    val selectedColor: HomeChipColorData? = null,
    @rg.b_2("unselectedColor")
    val unselectedColor: HomeChipColorData? = null
)
