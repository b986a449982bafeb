/*
 * Sealed card states: one wraps a single FundItem, the other a list of SectionItem entries.
 */
package dorrevia

import app.ui.distribution.SectionItem
import feature.mutualfunds.ui.portfolio.model.FundItem

sealed class PortfolioCardState {

    data class FundViewItem(
        val item: FundItem
    ) : PortfolioCardState()

    data class AttentionCards(
        val list: List<SectionItem>
    ) : PortfolioCardState()

}
