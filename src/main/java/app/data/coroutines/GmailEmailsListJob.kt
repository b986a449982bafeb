/*
 * Returns getGmailEmails from the repository's user API unchanged, typed as Any?.
 */
package app.data.coroutines

class GmailEmailsListJob(private val repository: UserRepository) {
    suspend operator fun invoke(): Any? {
        val userApi = repository.getUserApi()

        return userApi.getGmailEmails()
    }
}
