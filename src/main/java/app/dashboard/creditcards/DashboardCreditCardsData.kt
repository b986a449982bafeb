/*
 * Gson wrapper that nests the credit-cards UI config under "data".
 */
package app.dashboard.creditcards

import com.google.gson.annotations.SerializedName

data class DashboardCreditCardsData(
    @SerializedName("data")
    val data: DashboardCreditCardsUiConfig? = null
)
