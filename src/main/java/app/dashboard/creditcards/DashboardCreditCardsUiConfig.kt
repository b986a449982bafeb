package app.dashboard.creditcards

import com.raltanex.common.model.cc.CreditCardItem
import rg.b_2

/**
 * A null or empty list makes the widget config invalid.
 */
data class DashboardCreditCardsUiConfig(
    @b_2("title")
    val title: String? = null,
    @b_2("list")
    val list: List<CreditCardItem>? = null,
)
