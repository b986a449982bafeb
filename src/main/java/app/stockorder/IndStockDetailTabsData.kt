/*
 * Holds the list of tab page sections used as a stock detail page's tabs.
 */
package app.stockorder

import feature.stocks.models.response.TabPageSection

data class IndStockDetailTabsData(
        val tabs: List<TabPageSection>
)
