package app.data.coroutines

import com.raltanex.common.investments.model.AccountStatementDwResponse
import retrofit2.Response

/**
 * Dates are passed through as strings, with no parsing or validation here.
 */
suspend fun accountStatementsCall(
    repo: CommonRepository,
    statementType: String,
    startDate: String,
    endDate: String,
): Any = repo.getFinboxApi().getAccountStatements(statementType, startDate, endDate)

/**
 * The US brokerage (DW) account statements of [type] between [from] and [to], as the statements
 * catalogue asks for them.
 */
class AccountStatementsCall(
    private val user: CommonRepository,
    private val from: String,
    private val to: String,
    private val request: String,
) : suspend () -> Response<AccountStatementDwResponse> {
    override suspend operator fun invoke(): Response<AccountStatementDwResponse> =
        user.investmentApi.getAccountStatements(from, to, request)
}
