package feature.creditcard.models

import com.raltanex.common.model.IconData
import rg.b_2

/**
 * All fields default to null; a null items list differs from an empty one, so both need checking.
 */
data class CreditCardTransactions(
    @b_2("header")
    val header: String? = null,
    @b_2("items")
    val items: List<CreditCardTransactionItems>? = null,
    @b_2("eventName")
    val eventName: String? = null,
    @b_2("eventProps")
    val eventProps: Map<String, String>? = null,
) {

    /**
     * Same fields as CreditCardTransactionListItem but a separate type, so one cannot stand in for
     * the other.
     */
    data class CreditCardTransactionItems(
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
}
