/*
 * Deletes a member from a joint account by sending the account id to an endpoint built from the
 * exit id.
 */
package app.data.coroutines

suspend fun AccountTypeRepository.deleteJointAccount(exitId: Int, accountId: Int) =
    apiService.deleteMember("https://shield-api.example/public/v1/api/v1/exit/$exitId", accountId)
