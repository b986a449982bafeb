package insurance2

import feature.insurance.models.InsuranceTransactionsResponse
import retrofit2.Response

/** The call that reads all of the user's insurance payments, handed to RemoteSource.safeApiCall. */
class GetPolicyTransactionsContinuation(
    private val repository: InsuranceRepository
) : suspend () -> Response<InsuranceTransactionsResponse> {
    override suspend fun invoke(): Response<InsuranceTransactionsResponse> = repository.getPolicyTransactions()
}
