/*
 * Describes a returns-calculation result as Gson maps it from snake_case JSON: a status string and
 * data split into pre-tax and post-tax figures. Every field is nullable, so a key absent from the
 * JSON is left null rather than failing.
 */
package feature.bonds.models

import com.google.gson.annotations.SerializedName

data class CalculateReturnsResponse(
    val data: Data?,
    val status: String?
) {
    data class Data(
        @SerializedName("post_tax")
        val postTax: PostTax?,
        @SerializedName("pre_tax")
        val preTax: PreTax?
    ) {
        /**
         * Beyond the fields PreTax shares, post-tax figures add capital-gain tax, interest-gain
         * tax and total tax.
         */
        data class PostTax(
            @SerializedName("amount_received")
            val amountReceived: Double?,
            val cagr: Double?,
            @SerializedName("capital_gain")
            val capitalGain: Double?,
            @SerializedName("capital_gain_tax")
            val capitalGainTax: Double?,
            @SerializedName("interest_gain")
            val interestGain: Double?,
            @SerializedName("interest_gain_tax")
            val interestGainTax: Double?,
            @SerializedName("total_gain")
            val totalGain: Double?,
            @SerializedName("total_tax")
            val totalTax: Double?
        )

        /**
         * Keys with no SerializedName, such as cagr, use the Kotlin property name itself as the
         * JSON key.
         */
        data class PreTax(
            @SerializedName("amount_received")
            val amountReceived: Double?,
            val cagr: Double?,
            @SerializedName("capital_gain")
            val capitalGain: Double?,
            @SerializedName("interest_gain")
            val interestGain: Double?,
            @SerializedName("total_gain")
            val totalGain: Double?
        )
    }
}
