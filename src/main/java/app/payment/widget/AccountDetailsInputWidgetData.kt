package app.payment.widget

import com.raltanex.core.indwidget.model.WidgetCardData
import rg.b_2

/**
 * All sections are optional; isValidConfig checks only that this object exists.
 */
data class AccountDetailsInputWidgetData(
    @b_2("bank_config") val bankConfig: BankConfig? = null,
    @b_2("account_info_config") val accountInfoConfig: AccountInfoConfig? = null,
    @b_2("card_config") val cardConfig: WidgetCardData? = null,
)
