package app.widget2

import rg.b_2

/**
 * type is a plain string; data always has the CVLStockContentItemData shape.
 */
data class CVLStockContentItem(
    @b_2("type") val type: String? = null,
    @b_2("data") val data: CVLStockContentItemData? = null
)
