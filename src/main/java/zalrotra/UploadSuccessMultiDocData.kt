/*
 * Pairs the bottom-sheet data shown after a multi-document upload with the uploaded document's id.
 */
package zalrotra

import feature.stocks.models.response.ZalroTraUploadDocData

data class UploadSuccessMultiDocData(
    val data: ZalroTraUploadDocData,
    val docId: Long
)
