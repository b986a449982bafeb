package feature.bonds.models

import rg.b_2

data class CalculateReturnsResponse(
    val data: Data?,
    val status: String?
) {
    /**
     * Either block may be null, so check each one before reading its figures.
     */
    data class Data(
        @b_2("post_tax")
        val postTax: PostTax?,
        @b_2("pre_tax")
        val preTax: PreTax?
    ) {
        /**
         * Holds the same fields as PreTax, plus the capital-gain, interest-gain and total tax
         * figures; any of them may be null.
         */
        data class PostTax(
            @b_2("amount_received")
            val amountReceived: Double?,
            val cagr: Double?,
            @b_2("capital_gain")
            val capitalGain: Double?,
            @b_2("capital_gain_tax")
            val capitalGainTax: Double?,
            @b_2("interest_gain")
            val interestGain: Double?,
            @b_2("interest_gain_tax")
            val interestGainTax: Double?,
            @b_2("total_gain")
            val totalGain: Double?,
            @b_2("total_tax")
            val totalTax: Double?
        )

        data class PreTax(
            @b_2("amount_received")
            val amountReceived: Double?,
            val cagr: Double?,
            @b_2("capital_gain")
            val capitalGain: Double?,
            @b_2("interest_gain")
            val interestGain: Double?,
            @b_2("total_gain")
            val totalGain: Double?
        )
    }
}
