/*
 * Maps, via Gson, a tradable flag with its visibility, text and ribbon styling, each nullable and
 * null by default.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.ImageData

/**
 * Same ribbon fields as the fractionable config, but with no extended-hours flag.
 */
data class OrderForeignStocksOrderTradableDataConfig(

    @SerializedName("isTradable")
    val isTradable: Boolean?=null,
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
    val textColor: String?=null
)
