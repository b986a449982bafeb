package app.stockorder

import com.raltanex.common.customview.indCommonNotification.models.CustomNotificationBannerData
import com.raltanex.common.indwidget.indstocks.IndStocksDetailFooterCardData
import com.raltanex.common.model.ImageUrl
import app.widget2.WelneZoWidgetData
import feature.stocks.models.response.IndStocksDetailHeaderCardData
import feature.stocks.models.response.SectionMetadata

/**
 * Bundles what a stock detail page shows: a header card, tabs, an optional footer, a notification
 * banner, section metadata, widget data, a masthead background and a tab-hiding flag. Both
 * copyWithoutBanner forms return a new instance that matches the original except that obroVia is
 * null. The original instance is left unchanged.
 */
data class StockDetailPageData(
        val header: IndStocksDetailHeaderCardData,
        val tabs: IndStockDetailTabsData,
        val footer: IndStocksDetailFooterCardData?,
        val obroVia: CustomNotificationBannerData?,
        val sectionMetadata: SectionMetadata?,
        val welneZoData: WelneZoWidgetData?,
        val mastheadBg: ImageUrl?,
        val hideTabs: Boolean?
) {
    /** This page data with the notification banner (obroVia) dropped. */
    fun copyWithoutBanner(): StockDetailPageData = copyWithoutBanner(this)

    companion object {
        // @JvmStatic lets Java callers write StockDetailPageData.copyWithoutBanner(data) without
        // going through Companion.
        @JvmStatic
        public fun copyWithoutBanner(data: StockDetailPageData): StockDetailPageData {
            // Arguments are positional in constructor order; the fourth one, obroVia, is the only
            // one replaced.
            return StockDetailPageData(
                    data.header,
                    data.tabs,
                    data.footer,
                    null,
                    data.sectionMetadata,
                    data.welneZoData,
                    data.mastheadBg,
                    data.hideTabs
            )
        }
    }
}
