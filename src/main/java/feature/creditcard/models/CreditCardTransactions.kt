/*
 * Gson model for a credit card transaction section: a header, a list of rows, and an event name
 * with string properties for that section.
 */
package feature.creditcard.models

import com.raltanex.common.model.IconData
import com.google.gson.annotations.SerializedName

data class CreditCardTransactions(
    @SerializedName("header")
    val header: String? = null,
    @SerializedName("items")
    val items: List<CreditCardTransactionItems>? = null,
    @SerializedName("eventName")
    val eventName: String? = null,
    @SerializedName("eventProps")
    val eventProps: Map<String, String>? = null,
) {

    /**
     * Row type with the same fields and JSON keys as CreditCardTransactionListItem, but a separate
     * class, so one cannot be passed where the other is expected.
     */
    data class CreditCardTransactionItems(
        @SerializedName("logo")
        val logo : IconData? = null,
        @SerializedName("title1")
        val title1 : String? = null,
        @SerializedName("subtitle1")
        val subtitle1 : String? = null,
        @SerializedName("title2")
        val title2 : String? = null,
        @SerializedName("subtitle2")
        val subtitle2 : String? = null

    )
}
