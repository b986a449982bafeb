/*
 * Fetches the overall fund distribution from a fixed endpoint, with no parameters.
 */
package feature.mutualfunds.data

class FundsDistributionFetch(private val repository: MutualFundRepository) {

    suspend operator fun invoke() =
        repository.api.getOverallFundDistribution("https://mf-tracking-ext.fundtracker.example/public/v1/mf-distribution/")
}
