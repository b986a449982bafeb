/*
 * Holds one grid cell of GridData: three titles, three subtitles and three trend texts, each a
 * nullable IndTextData read by Gson.
 */
package com.raltanex.common.story.model

import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

/**
 * Each subtitle reads either "subtitle1" or "subTitle1" through Gson's alternate names; if both
 * appear in one object, the last one wins, and serialization writes only the lowercase key.
 */
data class StockInvestmentDetails(
    @SerializedName("title1")
    val title1: IndTextData? = null,

    @SerializedName("title2")
    val title2: IndTextData? = null,

    @SerializedName("title3")
    val title3: IndTextData? = null,

    @SerializedName(value = "subtitle1", alternate = ["subTitle1"])
    val subTitle1: IndTextData? = null,

    @SerializedName(value = "subtitle2", alternate = ["subTitle2"])
    val subTitle2: IndTextData? = null,

    @SerializedName(value = "subtitle3", alternate = ["subTitle3"])
    val subTitle3: IndTextData? = null,

    @SerializedName("trend1")
    val trend1: IndTextData? = null,

    @SerializedName("trend2")
    val trend2: IndTextData? = null,

    @SerializedName("trend3")
    val trend3: IndTextData? = null

)
