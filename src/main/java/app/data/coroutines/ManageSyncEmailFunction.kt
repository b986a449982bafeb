/*
 * Invoking it fetches the sync permission for the stored userId through the repository's user API.
 */
package app.data.coroutines

@Suppress("CanBeParameter", "MemberVisibilityCanBePrivate")
class ManageSyncEmailFunction(
    private val repository: UserRepository,
    private val userId: Int
) {
    suspend operator fun invoke() = repository.userApi().getSyncPermission(userId)
}
