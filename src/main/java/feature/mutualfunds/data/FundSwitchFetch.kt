package feature.mutualfunds.data

import feature.mutualfunds.models.mfsearch.SwitchFundData

class FundSwitchFetch(
    private val mutualFundRepository: MutualFundRepository,
    private val fundId: String?,
    private val toFundId: String?,
    private val folioId: String?,
    private val flowId: String?,
    private val source: String?
) {

    /**
     * Arguments reach SwitchFundData by position, so their order must match its constructor
     * (from fund, to fund, folio, order type, frequency); the values are sent as received.
     */
    suspend operator fun invoke() = mutualFundRepository.api.switchFund(
        "https://mf-tracking-ext.fundtracker.example/public/v1/switch-order/",
        SwitchFundData(
            fundId,
            toFundId,
            folioId,
            flowId,
            source
        )
    )

    /** The same request, under the name the STP selection view model calls. */
    suspend fun execute() = invoke()
}
