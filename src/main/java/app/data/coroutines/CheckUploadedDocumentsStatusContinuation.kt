/*
 * Fetches the status of uploaded documents from the user API, one page at a time.
 */
package app.data.coroutines

import com.raltanex.common.model.UploadDocumentStatus
import network.ApiResult

public object checkUploadedDocumentsStatus {
    public suspend operator fun invoke(
        userRepository: UserRepository,
        page: Int?,
        limit: Int?
    ): ApiResult<UploadDocumentStatus>? {
        val userServices = userRepository.getMUserApi()
        // A null page or limit is passed through unchanged.
        return userServices.getUploadedDocuments(page, limit)
    }
}
