/*
 * Holds the parsed "widget_properties" block: header, ordered content entries, footer and an
 * optional aspectRatio; any key missing from the JSON stays null.
 */
package app.widget2

import com.google.gson.annotations.SerializedName

data class CVLStockWidgetData(
    @SerializedName("headerData") val headerData: CVLStockWidgetHeaderData? = null,
    @SerializedName("content") val content: List<CVLStockContentItem>? = null,
    @SerializedName("footerData") val footerData: CVLStockWidgetFooterData? = null,
    @SerializedName("aspectRatio") val aspectRatio: Double? = null
)
