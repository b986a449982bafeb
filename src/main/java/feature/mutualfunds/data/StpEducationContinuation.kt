package feature.mutualfunds.data

class StpEducationContinuation(
    private val repository: MutualFundRepository,
    private val headers: MutableMap<String?, String?>
) {
    /**
     * Uses the v2 power_stp path, while stp_persuasion and robo_stp use v1.
     */
    suspend operator fun invoke(): Any? {
        return repository.apiService.getStpEducational(
            "https://mf-ext.fundsapp.example/api/public/v2/txns/power_stp/education/",
            headers
        )
    }
}
