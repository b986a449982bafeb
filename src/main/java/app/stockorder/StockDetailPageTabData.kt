/*
 * Holds one tab's widget list, a scroll-to-top flag and an optional pagination Cta.
 */
package app.stockorder

import app.config.WidgetConfig
import com.raltanex.common.model.Cta

data class StockDetailPageTabData(
        val list: List<WidgetConfig>,
        val scrollToTop: Boolean,
        val paginateData: Cta?
)
