/*
 * Gson model of an upload result: a navlink, a response type string, inline error text, an error
 * bottom sheet, and the document and collection ids as Longs. All fields are nullable and default
 * to null.
 */
package feature.stocks.models.response

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.IndTextData
import com.raltanex.common.model.JsonStringAdapter
import com.raltanex.common.model.Request

/**
 * Gson reads errorBottomSheet through JsonStringAdapter rather than its default String handling,
 * so that adapter decides how the field is filled.
 */
data class UploadDocScreenData(
    @SerializedName("navlink")
    val navlink: Request.Navlink? = null,

    @SerializedName("responseType")
    val responseType: String? = null,

    @SerializedName("inlineError")
    val inlineError: IndTextData? = null,

    @SerializedName("errorBottomSheet")
    @JsonAdapter(JsonStringAdapter::class)
    val errorBottomSheet: String? = null,

    @SerializedName("doc_id")
    val docId: Long? = null,

    @SerializedName("collection_id")
    val collectionId: Long? = null
)
