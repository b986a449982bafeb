/*
 * Builds one multipart part per file and sends them, with the liveliness payload and a copy of the
 * pre-signed map, to a fixed upload endpoint using the caller's timeout.
 */
package app.data.coroutines

import app.kyc.liveliness.LivelinessCheckPayload
import java.io.File
import java.util.HashMap
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull

    /*LivelinessImageUpload*/
    suspend fun CommonRepository.livelinessUploadCoroutine(
        files: List<File?>?,
        livelinessCheckPayload : LivelinessCheckPayload,
        preSignedData : HashMap<String,Any>,
        timeout : Int
    ) =
        run {
            val parts = mutableListOf<MultipartBody.Part>()
            // A null list sends no file parts, and null entries are skipped.
            files?.forEach {
                it?.let { file ->
                    val requestFile: RequestBody =
                        file.asRequestBody("image/jpeg".toMediaTypeOrNull())
                    // The field name and filename are both the file's name, and every file is sent
                    // as image/jpeg.
                    parts.add(MultipartBody.Part.createFormData(file.name, file.name, requestFile))
                }
            }

            investmentApi.uploadMultipartWithTimeout(
                url = "https://lvd.broker.example/public/api/v2/passive/upload",
                fileParts = parts,
                requestBody = livelinessCheckPayload,
                map = HashMap<String, Any?>(preSignedData),
                timeoutMillis = timeout
            )
        }
