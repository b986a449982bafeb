/*
 * Uploads one PDF as a multipart form part and reports the outcome through the view model's
 * LiveData: Idle while sending, then UploadStatementSuccess or UploadStatementFailure, both
 * wrapped in UiState.Success. The view model calls this once per picked file, in order. It passes
 * the shown file name as documentType and the selected statement as category.
 */
package feature.stocks.ui.add.uploaddocs

import androidx.activity.r_2

import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource

import java.io.File


import app.resource.UiState

import app.ui.PdfUploadBody
import okhttp3.MultipartBody

suspend fun AddStocksUploadDocsViewModel.uploadStatement(file: File, category: String, documentType: String) {
    // Each call resets the state to Idle. With several files, the loader reappears between
    // uploads, and the handler sees one result per file.
    mutableState.setValue(UiState.Idle)
    val requestBody = PdfUploadBody(file)
    // The part is named "file" and uses the on-disk file name, not documentType.
    val fileUpload = MultipartBody.Part.createFormData(
        "file", file.name, requestBody
    )
    when (val result =
        RemoteSource.safeApiCall { stocks.data.UploadStatementSync(settings, category, documentType, fileUpload)() }) {
        is Result.Success -> {
            mutableState.setValue(
                UiState.Success(AddStocksUploadDocsViewModel.UploadDocsViewState.UploadStatementSuccess(documentType))
            )
        }
        is Result.Error -> {
            // API errors are deliberately wrapped in Success so the handler can show a per-upload
            // dialog carrying the error message.
            mutableState.setValue(
                UiState.Success(
                    AddStocksUploadDocsViewModel.UploadDocsViewState.UploadStatementFailure(
                        documentType,
                        result.error.message
                    )
                )
            )
        }
        is Result.SuccessWithNoContent -> {
            r_2.l("Something went wrong. Please try again later.", mutableState)
        }
    }
}
