/*
 * Invoking it calls the repository's saveFileToInternalStorage with all three arguments null.
 */
package app.data.coroutines

@Suppress("CanBeParameter", "MemberVisibilityCanBePrivate")
class SaveFileToStorageContinuation(
    private val repository: CommonRepository
) {
    suspend operator fun invoke() = repository.saveFileToInternalStorage(null, null, null)
}
