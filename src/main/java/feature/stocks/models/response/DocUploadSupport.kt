/*
 * Carries a flow name and an optional maximum document count, mapped from snake_case JSON keys.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName

data class DocUploadSupport(
    @SerializedName("flow") val flow: String? = null,
    @SerializedName("max_doc_count") val maxDocCount: Int? = null
)
