/*
 * Uploads the document parts for the given document id in one request; the politically exposed
 * part may be null, while the other four are required.
 */
package stocks.data

import okhttp3.MultipartBody

class UploadDocCall(val repository: UsStocksRepository, val docId: String, val life_style_item: MultipartBody.Part, val residence: MultipartBody.Part, val networth: MultipartBody.Part, val relationship: MultipartBody.Part, val politically_exposed: MultipartBody.Part? ) {
    suspend operator fun invoke()=repository.api.uploadDocument(docId, life_style_item, residence , networth, relationship, politically_exposed)
}
