package stocks.data

import com.raltanex.core.rest.data.api.RemoteSource

suspend fun UsStocksRepository.uploadStatementV2(casToken: String, trackingId: String,
                          multiPartFile: n50.x_2.c_2) =

    RemoteSource.safeApiCall {
        // Uses a fixed endpoint rather than a caller-supplied URL; safeApiCall wraps any failure.
        api.uploadPasswordProtectedDocument("https://stocks-external.example/public/auth/v2/tracking/sync-cas",
            casToken, trackingId, multiPartFile)
    }
