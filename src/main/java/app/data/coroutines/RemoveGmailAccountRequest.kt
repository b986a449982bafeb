/*
 * Calls the user API's removeGmailConnect with the stored e-mail and account id, returning its
 * response as is.
 */
package app.data.coroutines

class RemoveGmailAccountRequest(
    private val userRepository: UserRepository,
    private val accountEmail: String,
    private val accountId: String) {

    suspend fun execute() =
        run {
            // The arguments are named, so the two String values cannot be silently swapped.
            userRepository.getUserApi().removeGmailConnect(accountEmail = accountEmail,
                accountId = accountId)
        }

}
