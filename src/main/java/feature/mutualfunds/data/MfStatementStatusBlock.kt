package feature.mutualfunds.data

import feature.mutualfunds.models.response.MfStatementStatusResponse
import retrofit2.Response

/**
 * Deferred status lookup; each invoke sends a new request for statementId. A null statementId
 * leaves the timeFiltering query out (Retrofit drops null query values).
 */
class MfStatementStatusBlock(
    private val apiService: MutualFundApiService,
    private val statementId: Int? = null,
) : suspend () -> Response<MfStatementStatusResponse> {
    override suspend fun invoke(): Response<MfStatementStatusResponse> {
        return apiService.getMfStatementStatus(statementId)
    }
}
