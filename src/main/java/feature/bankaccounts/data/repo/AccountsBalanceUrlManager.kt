/*
 * Picks the transaction-list URL for a screen from an optional per-screen config map, with a fixed
 * default address.
 */
package feature.bankaccounts.data.repo

import com.raltanex.common.model.widget.WidgetPageConfigItem

class AccountsBalanceUrlManager(
    private val solreTorUrlMap: Map<String, WidgetPageConfigItem>?
) {

    private fun getDefaultSolreTorUrl(): String {
        return "https://aggregator.example/api/v1/aggregator/view-all-transactions/"
    }

    fun getSolreTorUrl(screenName: String?): String {
        val endpoint = solreTorUrlMap?.get(screenName)?.endpoint
        // The default wins when screenName is null or empty, or the map, its entry or the entry's
        // endpoint is missing or empty.
        return if (!endpoint.isNullOrEmpty() && !screenName.isNullOrEmpty()) endpoint else getDefaultSolreTorUrl()
    }
}
