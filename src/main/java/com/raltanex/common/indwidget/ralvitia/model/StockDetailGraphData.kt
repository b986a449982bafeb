package com.raltanex.common.indwidget.ralvitia.model

import com.raltanex.common.model.Cta
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import rg.b_2

/**
 * Every field has a default, so any subset may be supplied; configureNewConfig and dynamicHeight
 * default to false, the others to null. metaKey is tagged "defTimeSelected" rather than its own
 * name, and configureNewConfig through graphGradient carry no tag.
 */
data class StockDetailGraphData(

    @b_2("disableNativeChart")
    val disableNativeChart : Boolean? = null,

    @b_2("candles_navlink")
    val candlesNavlink:String? = null,

    @b_2("candleStickImg")
    val candleStickImg:ImageUrl? = null,

    @b_2("candleStickLeftImg")
    val candleStickLeftImg:ImageUrl? = null,

    @b_2("optionChainCta")
    val optionChainCta:Cta? = null,

    @b_2("lineImg")
    val lineImg:ImageUrl? = null,

    @b_2("graphData")
    val graphData: MutableList<StockGraph>? = null,

    @b_2("timelineData")
    val timelineData:List<TimelineData>? = null,

    @b_2("graphOverlayText1")
    val graphOverlayText1 : IndTextData?= null,

    @b_2("defTimeSelected")
    val metaKey: MetaKeyData? = null,

    @b_2("showYAxis")
    val showYAxis: Boolean? = null,

    @b_2("brandingLogo")
    val brandingLogo: ImageUrl? = null,

    @b_2("fullscreenImgUrl")
    val fullscreenImgUrl: ImageUrl? = null,

    @b_2("fullscreenUrl")
    val fullscreenUrl: String? = null,

    val configureNewConfig : Boolean? = false,
    val dynamicHeight : Boolean? = false,
    val ratioMultiplier : Number? = null,
    val baseRatio : Double? = null,
    val bgColor : String? = null,
    val lineColor : String? = null,
    val scrubColor : String? = null,
    val toolTipColor : String? = null,
    val graphGradient: GraphGradient? = null,

    @b_2("page_event_name")
    val pageEventName: String? = null,

    @b_2("page_event_props")
    val pageEventProps: Map<String, Any?>? = null,

    /** Set on a graph the page has just refreshed for a chosen timeline; not part of the json. */
    val isSelected: Boolean? = null,
)
