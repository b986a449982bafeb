/*
 * Refreshes the held portfolio fragment when a broadcast with the catalog watchlist update action
 * arrives; null intents and other actions are ignored.
 */
package app.investments.stockdetail

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class CatalogWatchlistReceiver(private val fragment: ForeignStocksPortfolioFragment) :
    BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        if (intent != null && intent.action == "INTENT_BROADCAST_CATALOG_WATCHLIST_UPDATE") {
            fragment.onRefresh()
        }
    }
}
