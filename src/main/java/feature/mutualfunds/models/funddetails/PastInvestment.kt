package feature.mutualfunds.models.funddetails

import com.google.gson.annotations.SerializedName

/** What an investment made at the graph's start date in the fund is worth now. */
data class PastInvestment(
    @SerializedName("fund_amount")
    val fundAmount: Double? = null,
)
