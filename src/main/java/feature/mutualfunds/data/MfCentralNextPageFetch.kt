package feature.mutualfunds.data

class MfCentralNextPageFetch(private val repository: MutualFundRepository) {

    /**
     * Takes no inputs, so each call requests the same fixed endpoint.
     */
    suspend operator fun invoke() =
        repository.api.getCommonWidgetCta("https://mf-tracking-ext.fundtracker.example/public/v1/ecas/next-action/")
}
