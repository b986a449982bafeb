/*
 * Stores API results as JSON in a key-value table and keeps per-key lists of user values in a
 * second table, both reached lazily through the application's database. addCommonCacheIfSuccess
 * serializes successful results with the app's Gson. Both read paths, LiveData and suspend, go
 * through parseCachedResult, which turns a row back into Result.Success or Result.Error. DAO work
 * runs on Dispatchers.IO, and writes to the second table are fire-and-forget on the application
 * scope.
 */
package app.data.coroutines

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.cache.CommonCache
import app.cache.DatabaseProvider
import app.cache.UserCache
import com.raltanex.common.model.EmailRefreshResponse
import com.raltanex.common.model.UserCacheData
import com.raltanex.common.model.UserCacheRequest
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.ErrorBody
import com.raltanex.core.rest.data.Result
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

open class BaseRepository(application: BaseApplication) {
    /**
     * The cast runs on first access, so an application that is not a DatabaseProvider fails then,
     * not at construction.
     */
    private val primaryCacheDao by lazy { (application as DatabaseProvider).database2.cacheDao() }
    private val secondaryCacheDao by lazy { (application as DatabaseProvider).database2.settingsDao() }
    private val scope = application.scope

    /**
     * Whatever the key, the row is parsed as EmailRefreshResponse, and a freshly parsed Result is
     * emitted each time the observed row emits.
     */
    fun getCachedLiveData(key: String): LiveData<Result<*>> {
        Timber.tag("Db_cache").d("fetch from cache key: $key, type: ${EmailRefreshResponse::class.java}")
        return primaryCacheDao.observeByKey(key).map { dbData ->
            parseCachedResult(dbData, key, EmailRefreshResponse::class.java)
        }
    }

    suspend fun <T> getCachedSuspend(key: String, type: Type?): Result<T> {
        Timber.tag("Db_cache").d("fetch from cache key: $key, type: $type")
        return withContext(Dispatchers.IO) {
            val dbData = primaryCacheDao.getByKey(key)
            // The parsed object is never checked against T, so a mismatch surfaces later as a
            // ClassCastException where the value is used.
            @Suppress("UNCHECKED_CAST")
            return@withContext parseCachedResult(
                dbData,
                key,
                type
            ) as Result<T>
        }
    }

    /**
     * The cast makes the call resolve to the Type overload; passing the Class directly would
     * select this overload again and recurse forever.
     */
    suspend fun <T> getCachedSuspend(key: String, type: Class<T>): Result<T> = getCachedSuspend(key, type as Type)

    private fun parseJson(dbData: String?, returnType: Type?): Any {
        val builtGson = BaseApplication.appComponent().getGson()
        return builtGson.fromJson(dbData, returnType)
    }

    /** The same as addCommonCacheIfSuccess(result, key), called on the result. */
    @JvmName("addCommonCacheIfSuccessOf")
    suspend fun Result<*>.addCommonCacheIfSuccess(key: String) = addCommonCacheIfSuccess(this, key)

    /**
     * Only Result.Success is stored, with meta null, so rows written here always read back as
     * success; errors are not cached.
     */
    suspend fun addCommonCacheIfSuccess(data: Result<*>, key: String) {
        withContext(Dispatchers.IO) {
            if (data is Result.Success<*>) {
                Timber.tag("Db_cache").d("caching key: $key>>>>$this")
                // Serialization or insert failures are caught and reported, so callers never see
                // them and any earlier row for the key stays.
                try {
                    primaryCacheDao.insertAll(
                        CommonCache(
                            key = key,
                            value = BaseApplication.appComponent().getGson().toJson(data.data),
                            null
                        )
                    )
                } catch (e: Exception){
                    Timber.tag("Db_cache").d("caching failed key: $key>>>>$this")
                    e.printStackTrace()
                    xd.f_2.a().b( "addCommonCacheIfSuccess: getCachedLiveData: key: $key, ${data.data}")
                    xd.f_2.a().c(e)
                }
            }
        }
    }

    suspend fun getCacheDataForKey(key: String, size: Int): UserCacheRequest {
        // This runs in the application scope and is awaited, so cancelling the caller ends the
        // wait but not the query.
        return scope.async(Dispatchers.IO) {
            UserCacheRequest(
                UserCacheData(
                    key = key,
                    list = secondaryCacheDao.getRecent(size, key).map { it.value }
                )
            )
        }.await()
    }

    /**
     * Returns at once; entries with a null value or key are skipped, and the rest are stored with
     * the current time, an empty id and their own maxCap and operation.
     */
    fun saveToCache(userCache: List<UserCacheData>?) {
        scope.launch(Dispatchers.IO){
            userCache?.forEach {
                it.value?.let { value ->
                    it.key?.let { key ->
                        secondaryCacheDao.insert(
                            UserCache(
                                timeStamp = System.currentTimeMillis(),
                                id = "",
                                value = value,
                                dataType = key
                            ), it.maxCap, it.operation
                        )
                    }
                }
            }
        }
    }

    private fun parseCachedResult(
        dbData: CommonCache?,
        key: String,
        returnType: Type?
    ): Result<*> {
        Timber.tag("Db_cache").d("fetch from cache key: $key, data: $dbData")
        // A missing row and a null value both give Error code -2, and since value is null here,
        // the body is always the literal message.
        if (dbData?.value == null) {
            return Result.Error(
                ErrorBody(
                    "No cached value in database", -2,
                    dbData?.value ?: "{\n" +
                            "  \"message\": COMMON_CACHE_ERROR_CODE_MESSAGE\\n" +
                            "}"
                )
            )
        }
        return try {
            if (dbData.meta != null && dbData.meta == "ErrorBody") {
                Result.Error(parseJson(dbData.value, ErrorBody::class.java) as ErrorBody).apply {
                    Timber.tag("Db_cache").d("fetch success with error from cache key: $key, data: $this")
                }
            } else {
                val data = parseJson(dbData.value, returnType)
                val result = Result.Success(data).apply {
                    Timber.tag("Db_cache").d("fetch success with data from cache key: $key, data: $this")
                }
                result
            }
        } catch (e: Exception) {
            // Malformed JSON or a failed cast ends here as Error code -2 carrying the raw stored
            // JSON, so callers get a result instead of an exception.
            Timber.tag("Db_cache").d("fetch from cache failed key: $key, error: $e")
            e.printStackTrace()
            xd.f_2.a().b("JsonException: getCachedLiveData: key: $key, type: ${returnType}, json:${dbData.value}")
            xd.f_2.a().c(e)
            Result.Error(
                ErrorBody(
                    e.message ?: "Cache Parse Exception Occurred", -2,
                    dbData.value
                )
            )
        }
    }
}
