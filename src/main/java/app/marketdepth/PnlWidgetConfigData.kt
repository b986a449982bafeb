/*
 * Gson model for the PnL widget's settings; every field is nullable with a null default, so absent
 * keys read as null.
 */
package app.marketdepth

import com.raltanex.common.indwidget.marketdepth.OptionChainPinItemConfig
import com.raltanex.common.indwidget.ralvitia.model.CommonMetaDataObject
import com.raltanex.common.model.IndTextData
import com.raltanex.core.indwidget.model.WidgetCardData
import com.google.gson.annotations.SerializedName

/**
 * headerText and each entry of rows share the PnlHeaderTextData type. cardConfig maps from the
 * snake_case key card_config while the other keys are camelCase, and velvaDex holds an
 * OptionChainPinItemConfig.
 */
data class PnlWidgetConfigData(@SerializedName("meta") val meta: CommonMetaDataObject?=null,
                               @SerializedName("headerText") val headerText: PnlHeaderTextData?=null,
                               @SerializedName("card_config") val cardConfig: WidgetCardData?=null,
                               @SerializedName("velvaDex") val velvaDex: OptionChainPinItemConfig?=null,
                               @SerializedName("bgColor") val bgColor : String?=null,
                               @SerializedName("rows") val rows : List<PnlHeaderTextData>?=null,
                               @SerializedName("disableAutoScroll") val disableAutoScroll : Boolean?=null,
                               @SerializedName("posFromTop") val posFromTop : Int?=null,
                               @SerializedName("bottomText") val bottomText : IndTextData?=null,
                               @SerializedName("rangeData") val rangeData : PnlRangeData?=null,
                               @SerializedName("bottomTextShimmer") val bottomTextShimmer : Boolean?=null)
