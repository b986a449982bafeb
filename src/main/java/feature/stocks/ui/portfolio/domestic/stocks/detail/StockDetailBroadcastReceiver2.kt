/*
 * Reacts to local broadcasts for a stock detail tab by updating the tab view model that it shares
 * with the fragment. A detail-tab update for this asset type re-selects the tab and may refresh
 * the page, and a watchlist update reloads explore pages. An action listed in the page's
 * broadcasts either fires its attached Cta or reloads page data with its params. Any other action
 * goes to the picker check.
 */
package feature.stocks.ui.portfolio.domestic.stocks.detail

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.raltanex.common.model.Cta
import com.raltanex.common.model.widget.BroadcastData
import com.raltanex.core.BaseApplication
import app.action.CtaAction
import androidx.lifecycle.lifecycleScope
import validation.isNotNullOrBlank

class StockDetailBroadcastReceiver2(val fragment: StockDetailTabFragment): BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        intent?.run {
            if(action == "INTENT_BROADCAST_UPDATE_DETAIL_TAB"){
                // Only reacts when the intent's code extra equals the asset type, so updates for
                // other assets are ignored.
                if (extras?.getString("code") == fragment.avm.assetType) {
                    fragment.avm.params?.get("bubble_id")?.let {
                        // selectedTabId and pageUrl change together so that the URL matches the
                        // tab, and a blank bubble_id keeps the current tab.
                        if(isNotNullOrBlank(it)) {
                            fragment.tabViewModel.run {
                                selectedTabId = it
                                pageUrl = resolveUrlWithTabId(it)
                            }
                        }
                    }
                    // Runs whether or not a bubble_id was applied.
                    fragment.tabViewModel.handleIfPageShouldUpdate(fragment.avm.getTabSection(fragment.tabKey))
                }
            }

            if(action == "INTENT_BROADCAST_CATALOG_WATCHLIST_UPDATE" && fragment.tabViewModel.pageUrl.contains("explore")) {
                fragment.tabViewModel.requestPageData(null)
            }

            // The checks above do not end handling, so every intent also reaches this lookup and
            // one action can take more than one path.
            fragment.tabViewModel.run {
                // Names are compared ignoring case, and missing page data or listen list gives
                // null, which leads to the else branch.
                val broadCast = pageData?.broadCasts?.listen?.find { it.name?.android.equals(action, true) }
                if(broadCast != null) {
                    val broadCastCta = getSerializableExtra("cta") as? String
                    val broadCastData = getSerializableExtra("data") as? String
                    val cta = BaseApplication.appLogger.fromJson(Cta::class.java, broadCastCta)
                    val broadCastParams = BaseApplication.appLogger.fromJson(BroadcastData::class.java,
                        broadCastData)?.params
                    // Params parsed from the data extra win, and the raw broadcast_data extra is
                    // used only when they are null.
                    val serializable = broadCastParams
                        ?: getSerializableExtra("broadcast_data") as HashMap<String, String>?

                    if (cta != null) {
                        // A Cta in the cta extra is handled instead of a page reload.
                        handleEvent(CtaAction.CtaActionFactory.create(cta, false))
                    } else {
                        requestPageData(serializable?.let { HashMap<String, Any>(it) })
                    }
                } else {
                    // Not one of the page's broadcasts: let the tab view model check it
                    fragment.lifecycleScope.launchWhenStarted {
                        // Waits until the fragment is at least started before the check runs.
                        fragment.tabViewModel.checkForPickerBroadCast(action)
                    }
                }
            }
        }
    }

}
