package app.marketdepth

import com.raltanex.common.indwidget.ralvitia.model.CommonMetaDataObject
import com.raltanex.common.model.IndTextData
import com.raltanex.common.model.home.HomeChipColorData
import rg.b_2

/**
 * selected is the only var, so it can be changed in place after construction; every other field is
 * read-only, and all default to null. marketDepthHeaders and marketDepthData share the
 * BuySellDepthHeaders type, and marketDepthList holds a list of that type.
 */
data class ToggleData(
    @b_2("selected")
    var selected: Boolean? = null,
    @b_2("text")
    val text: String? = null,
    @b_2("selectedColor")
    val selectedColor: HomeChipColorData? = null,
    @b_2("unSelectdColor")
    val unselectedColor: HomeChipColorData? = null,
    @b_2("leftTitle")
    val leftTitle: IndTextData? = null,
    @b_2("rightTitle")
    val rightTitle: IndTextData? = null,
    @b_2("leftSubTitle")
    val leftSubTitle: IndTextData? = null,
    @b_2("rightSubTitle")
    val rightSubTitle: IndTextData? = null,
    @b_2("marketDepthScale")
    val marketDepthScale: ScaleData? = null,
    @b_2("marketDepthHeaders")
    val marketDepthHeaders: BuySellDepthHeaders? = null,
    @b_2("marketDepthData")
    val marketDepthData: BuySellDepthHeaders? = null,
    @b_2("marketDepthList")
    val marketDepthList: List<BuySellDepthHeaders>? = null,
    @b_2("meta")
    val meta: CommonMetaDataObject? = null,
    @b_2("leftQtyText")
    val leftQtyText: IndTextData? = null,
    @b_2("rightQtyText")
    val rightQtyText: IndTextData? = null,
    @b_2("middleQtyText")
    val middleQtyText: IndTextData? = null
)
