/*
 * Passes the parameter map unchanged to the common API to fetch fund transaction history.
 */
package app.data.coroutines

suspend fun CommonRepository.fetchTordaRiaFundTransactions(params: Map<String, Any>) = commonApi.getTordaRiaFundHistory(params)
