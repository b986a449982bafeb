/*
 * Reapplies item spacing on a stock detail tab's list when a non-null value arrives. The
 * fragment's item decoration is removed, then added back unless the asset type is an individual
 * tab or the current tab's section asks to drop legacy spacing. The outcome is kept in
 * legacySpacingRemoved, and the tab view model's lastTabId is set to the asset type. The received
 * string is only checked for null.
 */
package app.stockorder

import crash.CrashReporter
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockDetailTabFragment

internal class TabSpacingLambda(private val fragment: StockDetailTabFragment)
    : (String?) -> Unit{
    override fun invoke(it: String?) {
        it?.let {
            with(fragment){
                // Asset types that skip the legacy spacing handling
                val individualTabs = listOf("savings_pot", "mf", "nps", "goals","referralHome")
                // Removing first keeps repeated calls from stacking the same decoration, since
                // RecyclerView adds duplicates.
                if (binding!!.recyclerView.itemDecorationCount > 0)itemDecoration?.let { decoration -> binding!!.recyclerView.removeItemDecoration(decoration) }
                val assetType = avm.assetType

                // For asset types in the list, the decoration stays removed and
                // legacySpacingRemoved keeps its previous value.
                if (assetType !in individualTabs) {
                    // An unknown tab (position -1) is reported to the crash reporter and treated
                    // as spacing removed; null sections or an index past them count as not
                    // removed, so the spacing is added back.
                    val removeLegacySpacing = findTabPosition(-1, tabKey).let { tab->
                        if (tab == -1) {
                            CrashReporter.instance().recordException(IllegalStateException("Invalid Tab Position for Spacing :$tabKey:"))
                            true
                        } else avm.tabSections?.getOrNull(tab)?.removeLegacySpacing ?: false
                    }

                    if (!removeLegacySpacing){
                        itemDecoration?.let { decoration -> binding!!.recyclerView.addItemDecoration(decoration) }
                        legacySpacingRemoved = false
                    } else {
                        legacySpacingRemoved = true
                    }
                }
                // lastTabId is set for every non-null value, including individual tabs.
                tabViewModel.lastTabId = avm.assetType

            }
        }
    }
}
