/*
 * Turns a cached entry into a PermissionResponse by deserializing its stored value with the app's
 * JSON serializer; a null input or a null cached value gives null.
 */
package app.data.coroutines

import app.cache.CommonCache
import com.raltanex.common.model.PermissionResponse
import com.raltanex.core.BaseApplication

object PermissionResponseMapper : Function1<Any?, PermissionResponse?> {
    override fun invoke(data: Any?): PermissionResponse? {
        val cachedData = (data as CommonCache?)?.value
        return if(cachedData == null) null
        else {
            BaseApplication.AppLogger.jsonSerializer.fromJson(
                PermissionResponse::class.java,
                cachedData
            )
        }
    }

}
