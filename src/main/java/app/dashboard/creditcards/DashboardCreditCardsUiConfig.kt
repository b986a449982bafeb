/*
 * Gson model for the section title and the raw card list that DashboardCreditCardsWidget maps into
 * view items.
 */
package app.dashboard.creditcards

import com.raltanex.common.model.cc.CreditCardItem
import com.google.gson.annotations.SerializedName

data class DashboardCreditCardsUiConfig(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("list")
    val list: List<CreditCardItem>? = null,
)
