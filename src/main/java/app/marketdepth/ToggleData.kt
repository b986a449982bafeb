/*
 * Gson model for one toggle option: its label, selection flag, chip colours for both states, left
 * and right titles, market depth scale, headers and rows, metadata and three quantity texts. Every
 * field is nullable with a null default, so absent JSON keys stay null.
 */
package app.marketdepth

import com.raltanex.common.indwidget.ralvitia.model.CommonMetaDataObject
import com.raltanex.common.model.IndTextData
import com.raltanex.common.model.home.HomeChipColorData
import com.google.gson.annotations.SerializedName

data class ToggleData(
    @SerializedName("selected")
    var selected: Boolean? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("selectedColor")
    val selectedColor: HomeChipColorData? = null,
    @SerializedName("unSelectdColor")
    val unselectedColor: HomeChipColorData? = null,
    @SerializedName("leftTitle")
    val leftTitle: IndTextData? = null,
    @SerializedName("rightTitle")
    val rightTitle: IndTextData? = null,
    @SerializedName("leftSubTitle")
    val leftSubTitle: IndTextData? = null,
    @SerializedName("rightSubTitle")
    val rightSubTitle: IndTextData? = null,
    @SerializedName("marketDepthScale")
    val marketDepthScale: ScaleData? = null,
    @SerializedName("marketDepthHeaders")
    val marketDepthHeaders: BuySellDepthHeaders? = null,
    @SerializedName("marketDepthData")
    val marketDepthData: BuySellDepthHeaders? = null,
    @SerializedName("marketDepthList")
    val marketDepthList: List<BuySellDepthHeaders>? = null,
    @SerializedName("meta")
    val meta: CommonMetaDataObject? = null,
    @SerializedName("leftQtyText")
    val leftQtyText: IndTextData? = null,
    @SerializedName("rightQtyText")
    val rightQtyText: IndTextData? = null,
    @SerializedName("middleQtyText")
    val middleQtyText: IndTextData? = null
)
