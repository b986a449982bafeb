package app.data.coroutines

import app.kyc.liveliness.LivelinessCheckPayload
import java.io.File
import org.json.JSONObject
import retrofit2.Response

/**
 * The liveliness frame upload as a retriable call for RemoteSource.safeApiCall. Null params go out
 * as an empty pre-signed map.
 */
class LivelinessUploadRequest(
    private val files: List<File?>?,
    private val repository: CommonRepository,
    private val payload: LivelinessCheckPayload,
    private val params: HashMap<String, Any>?,
    private val timeout: Int
) : suspend () -> Response<JSONObject> {
    override suspend fun invoke(): Response<JSONObject> =
        repository.livelinessUploadCoroutine(files, payload, params ?: HashMap(), timeout)
}
