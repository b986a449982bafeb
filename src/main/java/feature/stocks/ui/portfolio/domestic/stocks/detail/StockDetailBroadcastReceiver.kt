/*
 * Turns app broadcasts for the stock detail screen into reloads, CTA actions or tab refreshes on
 * its fragment's view model, doing the work in the fragment's lifecycle scope. The added trade,
 * account created and added fund actions go straight to fetchData with a "broadcastListener|" tag.
 * Any other action is first matched against the session store's listen entries. A matched event
 * prefers a parsed "cta" extra, then a "broadcast_data" map for refreshPage, and otherwise a
 * listedEvent fetch. An unmatched event tries the CTA and falls back to a nonListedEvent fetch.
 */
package feature.stocks.ui.portfolio.domestic.stocks.detail

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.action.CtaAction
import app.viewutil.LifecycleScopes
import com.raltanex.common.model.Cta
import com.raltanex.core.BaseApplication
import kotlinx.coroutines.launch

/**
 * The fragment is held directly, and its vm and page fields are read again on each broadcast.
 */
class StockDetailBroadcastReceiver(private val fragment: StockDetailFragment): BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent launches the coroutine but does nothing in it.
        LifecycleScopes.lifecycleScope(fragment).launch {
            intent?.let {
                // Trade, account and fund events always reload the page
                if (intent.action == "intent_broadcast_added_trade" || intent.action == "intent_broadcast_account_created"
                    || intent.action == "intent_broadcast_added_fund"
                ) {
                    // For example, an added trade gives
                    // "broadcastListener|intent_broadcast_added_trade".
                    val action = "broadcastListener|${intent.action}"
                    fragment.vm.fetchData(action)
                } else {
                    val action = intent.action
                    // Events the page registered for in its session data
                    val broadcastResponse =
                        fragment.vm.sessionStore?.listen?.firstOrNull { broadCast ->
                            broadCast.name?.android.equals(action, true)
                        }
                    if (broadcastResponse != null) {

                        val hashMap = intent.getSerializableExtra("broadcast_data") as? HashMap<*, *>

                        val ctaData =
                            intent.getSerializableExtra("cta") as? String

                        // When both extras are present, the cta extra takes priority over
                        // broadcast_data.
                        val cta = BaseApplication.jsonParser.fromJson(Cta::class.java, ctaData)
                        if (cta != null) {
                            fragment.vm.handleUiEvent(CtaAction.CtaActionFactory.create(cta, false))
                        } else if (hashMap != null) {
                            // "page" wins over "tab". A key that is present with a null value
                            // gives an empty string, while a missing key gives a null tab.
                            val tab =
                                if (hashMap.containsKey("page")) {
                                    hashMap["page"] as String? ?: ""
                                } else if (hashMap.containsKey("tab")) {
                                    hashMap["tab"] as String? ?: ""
                                } else {
                                    null
                                }
                            // Only the map and the tab come from the broadcast; the broker,
                            // company, asset type, screen event and header flag are the fragment's
                            // current values.
                            @Suppress("UNCHECKED_CAST")
                            fragment.refreshPage(
                                hashMap as? HashMap<String, String>,
                                fragment.brokerId,
                                fragment.companyCode,
                                fragment.assetType,
                                fragment.screenEvent,
                                tab,
                                isTabRefresh = true,
                                showHeader = fragment.headerQueryParam,
                                isBadgeUpdate = false,
                            )
                        } else {
                            // The listedEvent tag marks the action as one the session registered,
                            // unlike the nonListedEvent tag further down.
                            val action = "broadcastListener|listedEvent|${intent.action}"
                            fragment.vm.fetchData(action)
                        }

                    } else {
                        val ctaData = intent.getSerializableExtra("cta") as? String
                        val cta = BaseApplication.jsonParser.fromJson(Cta::class.java, ctaData)
                        if (cta != null) {
                            fragment.vm.handleUiEvent(CtaAction.CtaActionFactory.create(cta, false))
                        } else {
                            val action = "broadcastListener|nonListedEvent|${intent.action}"
                            fragment.vm.fetchData(action)
                        }

                    }
                }
            }
        }
    }

}
