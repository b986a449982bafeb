/*
 * Declares the rendering calls a PPF screen must support for summaries, transactions, projections,
 * cards, tabs and filters; several of them take ListItem rows directly.
 */
package feature.aif.ui.other.ppf

import app.cards.HorizontalSmallCardData
import app.cards.PermissionViewData
import dashboard.card.DynamicCard
import transaction2.FinancialYear

interface PpfView {
    fun showSummary(data: HorizontalSmallCardData)
    fun showTransaction(data: ListItem.TransactionItem2)
    fun showTransactionEdit(data: ListItem.TransactionItem2)
    fun showCard(data: DynamicCard)
    fun showTransactionDetails(data: ListItem.TransactionItem2)
    fun showProjection(data: ListItem.ProjectionItem)
    fun showTabTitle(position: Int, title: String)
    fun showPieChart(data: DynamicCard)
    fun showPermissionState(data: PermissionViewData)
    fun showProjectionDetails(data: ListItem.ProjectionItem)
    fun showSubtitle(subTitle: String)
    /**
     * Takes the same String-to-FinancialYear map shape that FilterTypeItem holds.
     */
    fun showFilters(filters: Map<String, FinancialYear>)
}
