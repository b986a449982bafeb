/*
 * Maps, via Gson, a foreign stock order's fractional-trading flags and its ribbon text, colours
 * and icon; every field defaults to null, so a missing JSON key reads as null.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.ImageData

/**
 * The JSON keys mix camelCase and snake_case, so each SerializedName must match the incoming
 * spelling exactly.
 */
data class OrderForeignStocksOrderFractionableDataConfig(

    @SerializedName("isFractionable")
    val isFractionable: Boolean?=null,
    @SerializedName("shouldShow")
    val shouldShow: Boolean?=null,
    @SerializedName("text")
    val text: String?=null,
    @SerializedName("ribbon_bg_color")
    val ribbonBgColor: String?=null,
    @SerializedName("ribbon_border_color")
    val ribbonBorderColor: String?=null,
    @SerializedName("ribbon_icon")
    val ribbonIcon: ImageData?=null,
    @SerializedName("text_color")
    val textColor: String?=null,
    @SerializedName("isExtendedHoursFractionable")
    val isExtendedHoursFractionable: Boolean?=null
)
