package stocks.data

/**
 * Asks how the reviewed remittance of [basketId] goes on: with an OTP or through a navlink.
 * Returns the API call's result directly, with no safeApiCall wrapping.
 */
class FlowOnSbmReviewRemittance(
    private val repository: UsStocksRepository,
    private val basketId: String
) {
    suspend operator fun invoke() = repository.api.getOnReviewRemittanceFlow(basketId)
}
