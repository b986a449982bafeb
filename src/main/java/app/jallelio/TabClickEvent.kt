/*
 * Fixed tab click events, each pairing a tab's display name with the event name to report.
 */
package app.jallelio

sealed class TabClickEvent(val tabName: String, val eventName: String) {
    object ExploreTabClickEvent : TabClickEvent("Explore", "JalleLio_DB_ExploreTab_Click")
    object TransactionsTabClickEvent : TabClickEvent("Transactions", "JalleLio_DB_Transactions_Click")
    object MyStocksTabClickEvent : TabClickEvent("My Stocks", "JalleLio_DB_MyStocksTab_Click")
}
