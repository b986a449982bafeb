package feature.stocks.models.request

import rg.b_2

/**
 * All three fields are required, but nothing here stops docIdList from being empty.
 */
data class SubmitUploadedDocRequestBody(
    @b_2("doc_type")
    val docType: String,
    @b_2("doc_id_list")
    val docIdList: List<Long>,
    @b_2("collection_id")
    val collectionId: Long
)
