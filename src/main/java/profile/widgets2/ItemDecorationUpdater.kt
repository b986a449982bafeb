/*
 * Adds a divider decoration to the activity's recycler view at index 0. When the list already has
 * decorations, e0 is called on it first.
 */
package profile.widgets2

import app.cards.DividerDecoration
import app.ui.FdInvestActivity

internal class ItemDecorationUpdater(private val fdView: FdInvestActivity, private val dividerSpacing: String?) : (String) ->  Unit {
    override operator fun invoke(color: String) {
        val rvPortfolioTector = fdView.binding.recyclerView
        // Both branches add the same decoration; they differ only in whether e0 runs beforehand.
        if (rvPortfolioTector.itemDecorationCount > 0) {
            rvPortfolioTector.e0()
            fdView.binding.recyclerView.addItemDecoration(
                DividerDecoration(
                    fdView.context, isDividerRequiredAtBottom = false,
                    itemDividerColor = dividerSpacing ?: "#000000",
                    itemHeight = 2,
                    horizontalPadding = 12
                ),
                0
            )
        } else {
            // The divider color falls back to #000000 when dividerSpacing is null, with item
            // height 2 and horizontal padding 12.
            fdView.binding.recyclerView.addItemDecoration(
                DividerDecoration(
                    fdView.context, isDividerRequiredAtBottom = false,
                    itemDividerColor = dividerSpacing ?: "#000000",
                    itemHeight = 2,
                    horizontalPadding = 12
                ),
                0
            )
        }
    }
}
