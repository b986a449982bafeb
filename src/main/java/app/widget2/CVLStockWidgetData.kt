package app.widget2

import rg.b_2

/**
 * Every section and aspectRatio may be absent; callers handle null.
 */
data class CVLStockWidgetData(
    @b_2("headerData") val headerData: CVLStockWidgetHeaderData? = null,
    @b_2("content") val content: List<CVLStockContentItem>? = null,
    @b_2("footerData") val footerData: CVLStockWidgetFooterData? = null,
    @b_2("aspectRatio") val aspectRatio: Double? = null
)
