package app.dashboard.creditcards

import rg.b_2

/**
 * Wrapper around the UI config; null data makes the widget config invalid.
 */
data class DashboardCreditCardsData(
    @b_2("data")
    val data: DashboardCreditCardsUiConfig? = null
)
