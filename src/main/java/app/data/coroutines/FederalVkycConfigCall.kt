/*
 * Sends a KYC config request: "get" in any case reads the status, and any other method posts the
 * data as JSON. A null URL becomes empty, and null data posts the text "null".
 */
package app.data.coroutines

import com.raltanex.common.model.Request
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun federalVkycConfigCall(request: Request, repo: CommonRepository) =
    if (request.method.equals("get", ignoreCase = true))
    {
        repo.getFinboxApi().getKycStatus(request.url ?: "")
    }
    else
    {
        repo.getFinboxApi().postKycData(
            request.url ?: "",
            "${request.data}".toRequestBody("application/json".toMediaTypeOrNull()),
        )
    }
