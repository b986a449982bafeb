/*
 * Lazily builds the storage and search API handles from the given application.
 */
package app.genericsearch

import app.data.coroutines.CommonRepository
import com.raltanex.core.BaseApplication

class GenericSearchRepository(application: BaseApplication) {
    val storage: Lazy<CommonRepository> = lazy { CommonRepository.getInstance(application) }
    /**
     * Created on first read, then reused by later fetches.
     */
    val apiService: Lazy<GenericSearchApi> = lazy { application.retrofitFactory.getApiService(GenericSearchApi::class.java) as GenericSearchApi }
}
