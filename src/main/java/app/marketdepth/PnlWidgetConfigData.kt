package app.marketdepth

import com.raltanex.common.indwidget.marketdepth.OptionChainPinItemConfig
import com.raltanex.common.indwidget.ralvitia.model.CommonMetaDataObject
import com.raltanex.common.model.IndTextData
import com.raltanex.core.indwidget.model.WidgetCardData
import rg.b_2

/**
 * Every field defaults to null, so a partial payload still builds. headerText and each rows entry
 * share PnlHeaderTextData; nullable Booleans such as disableAutoScroll have three states, so
 * readers must decide what null means.
 */
data class PnlWidgetConfigData(@b_2("meta") val meta: CommonMetaDataObject?=null,
                               @b_2("headerText") val headerText: PnlHeaderTextData?=null,
                               @b_2("card_config") val cardConfig: WidgetCardData?=null,
                               @b_2("velvaDex") val velvaDex: OptionChainPinItemConfig?=null,
                               @b_2("bgColor") val bgColor : String?=null,
                               @b_2("rows") val rows : List<PnlHeaderTextData>?=null,
                               @b_2("disableAutoScroll") val disableAutoScroll : Boolean?=null,
                               @b_2("posFromTop") val posFromTop : Int?=null,
                               @b_2("bottomText") val bottomText : IndTextData?=null,
                               @b_2("rangeData") val rangeData : PnlRangeData?=null,
                               @b_2("bottomTextShimmer") val bottomTextShimmer : Boolean?=null)
