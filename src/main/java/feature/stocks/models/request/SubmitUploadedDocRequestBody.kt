/*
 * Submits a typed batch of uploaded document ids, tied to one collection id.
 */
package feature.stocks.models.request

import com.google.gson.annotations.SerializedName

data class SubmitUploadedDocRequestBody(
    @SerializedName("doc_type")
    val docType: String,
    @SerializedName("doc_id_list")
    val docIdList: List<Long>,
    @SerializedName("collection_id")
    val collectionId: Long
)
