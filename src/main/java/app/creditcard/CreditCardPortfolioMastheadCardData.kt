/*
 * Payload of the vertical spends widget: the card entries to draw as bars, plus the
 * auto_scroll_to_last flag.
 */
package app.creditcard

import com.google.gson.annotations.SerializedName

data class CreditCardPortfolioMastheadCardData(
    @SerializedName("cards_list")
    val cardsList: List<CreditCardPortfolioMastheadCardListData> ?= null,

    @SerializedName("auto_scroll_to_last")
    val autoScrollToLastEnabled: Boolean ?= null
)
