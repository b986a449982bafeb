/*
 * Holds a Gson-parsed minimum order setting: a numeric value plus two optional text fields, each
 * null when its key is absent.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName

data class OrderForeignStocksMinOrderConfig(
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("minOrderValue")
    val minOrderValue: Double? = null,
    @SerializedName("textRupee")
    val textRupee: String? = null,
)
