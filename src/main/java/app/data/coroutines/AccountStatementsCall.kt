package app.data.coroutines

/**
 * Dates are passed through as strings, with no parsing or validation here.
 */
suspend fun accountStatementsCall(
    repo: CommonRepository,
    statementType: String,
    startDate: String,
    endDate: String,
): Any = repo.getFinboxApi().getAccountStatements(statementType, startDate, endDate)
