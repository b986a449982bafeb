/*
 * Declares item, view and refresh callbacks; InvestmentItemClickListener calls onItemAction with
 * the tapped position.
 */
package app.dashboard.investments

interface InvestmentActionListener {
    fun onItemAction(item: DashboardInvestment, itemIndex: Int)
    fun onViewAction()
    fun onRefreshAction()
}
