package stocks.data

import okhttp3.MultipartBody

/**
 * Posts a picked statement PDF for tracking; category and documentType go out as form fields
 * next to the file part.
 */
class UploadStatementSync(
    private val repository: UsStocksRepository,
    private val category: String,
    private val documentType: String,
    private val file: MultipartBody.Part
) {
    suspend operator fun invoke() = repository.api.uploadStatement(
        "https://stocks.example/public/v1/stocks/tracking/upload-statement",
        MultipartBody.Part.createFormData("category", category),
        MultipartBody.Part.createFormData("document_type", documentType),
        file
    )
}
