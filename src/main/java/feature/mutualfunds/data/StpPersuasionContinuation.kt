package feature.mutualfunds.data

class StpPersuasionContinuation(
    private val repository: MutualFundRepository,
    private val headers: String,
    private val separator: String
) {
    /**
     * headers is a String here, with separator after it, and both go to the v1 stp_persuasion
     * endpoint.
     */
    suspend operator fun invoke(): Any? {
        return repository.apiService.getStpPersuasion(
            "https://mf-ext.fundsapp.example/api/public/v1/txns/power_stp/stp_persuasion",
            headers,
            separator
        )
    }
}
