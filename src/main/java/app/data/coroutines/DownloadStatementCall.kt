/*
 * Packages an account-statement download as a suspend function value, so callers can hold the
 * request and run it later.
 */
package app.data.coroutines

import com.raltanex.common.investments.model.DwDownloadAccountStatementResponse
import retrofit2.Response

class DownloadStatementCall(
    private val repository: CommonRepository,
    private val statementKey: String
) : suspend () -> Response<DwDownloadAccountStatementResponse> {
    override suspend operator fun invoke(): Response<DwDownloadAccountStatementResponse> {
        // The Retrofit response is returned as is, without status handling.
        return repository.investmentApi.downloadAccountStatement(
            statementKey
        )
    }
}
