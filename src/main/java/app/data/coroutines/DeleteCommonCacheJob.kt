/*
 * Runs loadScreenShotConfig, then clears the user cache DAO, then the primary cache DAO, in that
 * order.
 */
package app.data.coroutines

class DeleteCommonCacheJob(private val repository: CommonRepository) {
    suspend operator fun invoke() {
        repository.loadScreenShotConfig()
        repository.getUserCacheDao().clear()
        repository.getPrimaryCacheDao().clearAll()
    }

}
