package app.data.coroutines

class DownloadStatementCall(
    private val repository: CommonRepository,
    private val statementKey: String
) {
    /**
     * Unlike the other calls here, this does not read urlProvider first.
     */
    suspend operator fun invoke(): Any? {
        return repository.investmentApi.downloadAccountStatement(
            statementKey
        )
    }
}
