package feature.mutualfunds.data

/**
 * Deferred status lookup; each invoke sends a new request for statementId.
 */
private class MfStatementStatusBlock(
    private val apiService: MutualFundApiService,
    private val statementId: Int,
) : suspend () -> MFStatementStatusResponse {
    override suspend fun invoke(): MFStatementStatusResponse {
        return apiService.getMfStatementStatus(statementId)
    }
}
