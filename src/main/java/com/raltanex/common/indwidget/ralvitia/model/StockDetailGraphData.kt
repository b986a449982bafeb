/*
 * Gson maps json into a stock detail chart's settings: chart and branding images, graph series,
 * timeline choices, the default time selection, colours, gradient, sizing and page analytics
 * fields. Annotated properties read the key in @SerializedName, and unannotated ones read a key
 * equal to the property name. Every property is nullable. All default to null except
 * configureNewConfig and dynamicHeight, which default to false.
 */
package com.raltanex.common.indwidget.ralvitia.model

import com.raltanex.common.model.Cta
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

/**
 * metaKey is filled from the "defTimeSelected" key, not from a key named after the property.
 * graphData is a MutableList, so holders can change the series in place. isSelected has no json
 * key: the page sets it when it refreshes a graph for a chosen timeline.
 */
data class StockDetailGraphData(

    @SerializedName("disableNativeChart")
    val disableNativeChart : Boolean? = null,

    @SerializedName("candles_navlink")
    val candlesNavlink:String? = null,

    @SerializedName("candleStickImg")
    val candleStickImg:ImageUrl? = null,

    @SerializedName("candleStickLeftImg")
    val candleStickLeftImg:ImageUrl? = null,

    @SerializedName("optionChainCta")
    val optionChainCta:Cta? = null,

    @SerializedName("lineImg")
    val lineImg:ImageUrl? = null,

    @SerializedName("graphData")
    val graphData: MutableList<StockGraph>? = null,

    @SerializedName("timelineData")
    val timelineData:List<TimelineData>? = null,

    @SerializedName("graphOverlayText1")
    val graphOverlayText1 : IndTextData?= null,

    @SerializedName("defTimeSelected")
    val metaKey: MetaKeyData? = null,

    @SerializedName("showYAxis")
    val showYAxis: Boolean? = null,

    @SerializedName("brandingLogo")
    val brandingLogo: ImageUrl? = null,

    @SerializedName("fullscreenImgUrl")
    val fullscreenImgUrl: ImageUrl? = null,

    @SerializedName("fullscreenUrl")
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

    @SerializedName("page_event_name")
    val pageEventName: String? = null,

    @SerializedName("page_event_props")
    val pageEventProps: Map<String, Any?>? = null,

    /** Set on a graph the page has just refreshed for a chosen timeline; not part of the json. */
    val isSelected: Boolean? = null,
)
