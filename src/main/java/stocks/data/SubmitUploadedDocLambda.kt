/*
 * Posts a stored upload body to a stored URL through the US stocks API.
 */
package stocks.data

import feature.stocks.models.request.SubmitUploadedDocRequestBody

class SubmitUploadedDocLambda(
    private val repository: UsStocksRepository,
    private val url: String,
    private val body: SubmitUploadedDocRequestBody
) {
    /**
     * Returns Any, so callers must cast the reply themselves.
     */
    suspend operator fun invoke(): Any {
        return repository.api.submitUploadedDocument(url, body)
    }
}
