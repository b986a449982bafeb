/*
 * The amount limits, multiplier, default amount, fund name and CTA shown for one fund, built from
 * the investment-info response.
 */
package lumpsum.invest

import com.raltanex.common.model.CtaTransactions

sealed class LumpsumViewData {
    data class LumpsumInvestmentViewData(
        val minimumAmount : Float,
        val maximumAmount : Float,
        val purchaseMultiplier : Float?,
        val defaultAmount : Double?,
        val fundName : String?,
        val cta: CtaTransactions?
    ) : LumpsumViewData()
}
