/*
 * Groups the account-details widget parts as Gson reads them: bank setup, account inputs and card
 * styling.
 */
package app.payment.widget

import com.raltanex.core.indwidget.model.WidgetCardData
import com.google.gson.annotations.SerializedName

data class AccountDetailsInputWidgetData(
    @SerializedName("bank_config") val bankConfig: BankConfig? = null,
    @SerializedName("account_info_config") val accountInfoConfig: AccountInfoConfig? = null,
    @SerializedName("card_config") val cardConfig: WidgetCardData? = null,
)
