/*
 * Gson model for one credit card transaction row: a logo and two title/subtitle text pairs, each
 * read from its JSON key and null when absent.
 */
package feature.creditcard.models

import com.raltanex.common.model.IconData
import com.google.gson.annotations.SerializedName

data class CreditCardTransactionListItem(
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
