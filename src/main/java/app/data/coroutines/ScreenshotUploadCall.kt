/*
 * Uploads a screenshot file as the multipart field "file" to a fixed media endpoint. It calls
 * urlConfig on the repository before sending and returns the raw Retrofit response.
 */
package app.data.coroutines

import app.ui.FileProgressRequestBody
import java.io.File
import okhttp3.MultipartBody

suspend fun ScreenshotUploadCall(file: File, repository: CommonRepository): retrofit2.Response<com.raltanex.common.model.SSShareData> {
    val fileBody = FileProgressRequestBody(file)
    val multipart = MultipartBody.Part.createFormData("file", file.name, fileBody)
    val service = CommonRepository.commonService(repository)
    repository.urlConfig()
    return service.uploadShareData("https://media.app.example/api/v1/image/upload/screenshot", multipart)
}
