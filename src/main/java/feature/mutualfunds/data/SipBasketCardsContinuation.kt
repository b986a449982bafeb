package feature.mutualfunds.data

class SipBasketCardsContinuation(
    private val repository: MutualFundRepository
) {
    /**
     * Takes no inputs, so the fixed sip-baskets URL is the whole request.
     */
    suspend operator fun invoke(): Any? {
        val url = "https://mf-tracking-ext.fundsapp.example/public/v1/sip-baskets"
        return repository.apiService.getSuperBasketCards(url)
    }
}
