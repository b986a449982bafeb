/*
 * Gson model for the masthead payload carried under a response's data key; SerializedName maps
 * snake_case keys such as zero_state onto camelCase properties.
 */
package feature.creditcard.models

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.widget.WidgetsResponse
import app.creditcard.CreditCardPortfolioMastheadCardData

/**
 * Each section is independently optional, and this class does not choose between zero state, cards
 * and cold-state widgets.
 */
data class CreditCardPortfolioMastheadData(
    @SerializedName("title") val title: String? = null,
    @SerializedName("subtitle1") val subtitle1: String? = null,
    @SerializedName("subtitle2") val subtitle2: String? = null,
    @SerializedName("zero_state") val zeroState: CreditCardPortfolioMastheadZeroState? = null,
    @SerializedName("cards") val cards: CreditCardPortfolioMastheadCardData? = null,
    @SerializedName("iButton") val iButton: CreditCardPortfolioMastheadIButtonData? = null,
    @SerializedName("cold_state_widget_data") val coldStateWidgetData: WidgetsResponse? = null
)
