/*
 * Binds one cache key at construction, and each synchronous invoke passes it to
 * clearCacheByPrefix.
 */
package app.data.coroutines

class CommonCacheRemove(
    private val commonRepository: CommonRepository,
    private val cacheKey: String,
) {
    operator fun invoke() {
        commonRepository.clearCacheByPrefix(cacheKey)
    }
}
