/*
 * Sends the given account data to update the expense balance for id.
 */
package app.data.coroutines

import app.valdavio.UpdateAccountData

suspend fun UserRepository.updateBalance(id: String, postData: UpdateAccountData) =
    userApi.updateExpenseBalance(id, postData)
