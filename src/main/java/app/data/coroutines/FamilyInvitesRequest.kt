/*
 * Fetches invites through the account-type repository's API service and returns its result
 * unchanged.
 */
package app.data.coroutines

class FamilyInvitesRequest(
  private val accountTypeRepository: AccountTypeRepository) {

    suspend fun execute() =
        run {

            accountTypeRepository.apiService.getInvites()
        }

}
