/*
 * Uploads a multipart statement file with its CAS token and tracking id to a fixed sync URL,
 * inside RemoteSource.safeApiCall.
 */
package stocks.data

import com.raltanex.core.rest.data.api.RemoteSource
import okhttp3.MultipartBody

suspend fun UsStocksRepository.uploadStatementV2(casToken: String, trackingId: String,
                          multiPartFile: MultipartBody.Part) =

    RemoteSource.safeApiCall {
        api.uploadPasswordProtectedDocument("https://stocks-external.example/public/auth/v2/tracking/sync-cas",
            casToken, trackingId, multiPartFile)
    }
