package feature.mutualfunds.data

import feature.mutualfunds.models.response.MfStatementStatusResponse
import retrofit2.Response

/**
 * Deferred status lookup; each invoke sends a new request for statementId.
 */
class MfStatementStatusBlock(
    private val apiService: MutualFundApiService,
    private val statementId: Int,
) : suspend () -> Response<MfStatementStatusResponse> {
    override suspend fun invoke(): Response<MfStatementStatusResponse> {
        return apiService.getMfStatementStatus(statementId)
    }
}
