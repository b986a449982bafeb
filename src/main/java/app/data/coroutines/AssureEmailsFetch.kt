/*
 * Suspend wrapper whose invoke returns the user API's getAssureEmails result unchanged.
 */
package app.data.coroutines

class AssureEmailsFetch(private val userRepository: UserRepository) {
    suspend operator fun invoke() =
        userRepository.getUserApi().getAssureEmails()
}
