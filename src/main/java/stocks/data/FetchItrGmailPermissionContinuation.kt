/*
 * Wraps the given string in a JSON request body for updateGmailPermission and returns that call's
 * result.
 */
package stocks.data

import com.raltanex.core.rest.data.Result
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun UsStocksRepository.fetchItrAndUpdateGmailPermission(body: String): Result<Any>? = usStocksApi.updateGmailPermission(
    body.toRequestBody("application/json".toMediaTypeOrNull())
)
