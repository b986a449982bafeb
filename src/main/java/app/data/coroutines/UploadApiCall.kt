/*
 * Sends a file and a JSON metadata part together in one multipart upload. Metadata strings and map
 * entries are merged into the caller's JSON object, which is serialized and sent with the tag.
 */
package app.data.coroutines

import app.ui.FileProgressRequestBody
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

suspend fun UploadApiCall(filePath: String, fileKey: String, fileVideoId: String, reqJsonObj: JSONObject, meta2: String, metaInfo2: HashMap<String, Any?>?, repository: CommonRepository, tag: String): Any? {
    val file = File(filePath)
    val fileBody = FileProgressRequestBody(file)
    val multipart = MultipartBody.Part.createFormData(fileKey, file.getName(), fileBody)
    // Only non-empty values are added, so an empty ID leaves metaInfo1 absent rather than blank.
    if (fileVideoId.length > 0) {
        reqJsonObj.putOpt("metaInfo1", fileVideoId)
    }
    if (meta2.length > 0) {
        reqJsonObj.putOpt("metaInfo2", meta2)
    }
    // Entries are put after the metaInfo keys, so a map key named metaInfo1 or metaInfo2 replaces
    // them. putOpt skips null values.
    metaInfo2?.forEach { reqJsonObj.putOpt(it.component1(), it.component2()) }
    val service = CommonRepository.commonService(repository)
    val json = JSONObjectInstrumentation.toString(reqJsonObj)
    val requestBody = json.toRequestBody("application/json".toMediaType())
    return service.uploadMultipart(tag, multipart, requestBody)
}
