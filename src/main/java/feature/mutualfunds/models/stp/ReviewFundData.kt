/*
 * Gson model of a fund's amount, name, type and logo; unlike the models beside it, it is not
 * Parcelable.
 */
package feature.mutualfunds.models.stp

import com.google.gson.annotations.SerializedName

data class ReviewFundData(
    val amount: String? = null,
    @SerializedName("fund_name")
    val fundName: String? = null,
    @SerializedName("fund_type")
    val fundType: String? = null,
    val logo: String? = null
)
