/*
 * Gson model of a group of banks: the JSON "type" and "header" keys map to cardType and heading,
 * and "list" maps to banksList.
 */
package feature.payment.model.addbank

import com.google.gson.annotations.SerializedName

data class BanksTypeData(
    @SerializedName("type")
    val cardType: String? = null,

    @SerializedName("header")
    val heading: String? = null,

    @SerializedName("list")
    val banksList: List<SearchBankData>? = null
)
