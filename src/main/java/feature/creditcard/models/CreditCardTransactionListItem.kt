package feature.creditcard.models

import com.raltanex.common.model.IconData
import rg.b_2

/**
 * Every field defaults to null, so readers must handle any of them being absent.
 */
data class CreditCardTransactionListItem(
    @b_2("logo")
    val logo : IconData? = null,
    @b_2("title1")
    val title1 : String? = null,
    @b_2("subtitle1")
    val subtitle1 : String? = null,
    @b_2("title2")
    val title2 : String? = null,
    @b_2("subtitle2")
    val subtitle2 : String? = null

)
