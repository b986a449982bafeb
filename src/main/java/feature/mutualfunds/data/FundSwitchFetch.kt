package feature.mutualfunds.data

import feature.mutualfunds.models.mfsearch.SwitchFundData

class FundSwitchFetch(
    private val repository: MutualFundRepository,
    private val srcSchemeId: String,
    private val tarSchemeId: String,
    private val amount: String,
    private val transactionType: String,
    private val chargeType: String
) {

    /**
     * Arguments reach SwitchFundData by position, so their order must match its constructor;
     * amount stays a String as received.
     */
    suspend operator fun invoke() = repository.api.switchFund(
        "https://mf-tracking-ext.fundtracker.example/public/v1/switch-order/",
        SwitchFundData(
            srcSchemeId,
            tarSchemeId,
            amount,
            transactionType,
            chargeType
        )
    )
}
