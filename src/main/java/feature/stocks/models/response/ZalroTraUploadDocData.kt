/*
 * Gson model for the document row in the upload bottom sheet: upload and document icons, a close
 * action, and texts for the document name and state.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData

/**
 * All five properties default to null when their JSON keys are missing.
 */
data class ZalroTraUploadDocData(
    @SerializedName("upload_icon")
    val uploadIcon: ImageUrl? = null,

    @SerializedName("doc_icon")
    val docIcon: ImageUrl? = null,

    @SerializedName("close_cta")
    val closeCta: CtaDetails? = null,

    @SerializedName("doc_name")
    val docName: IndTextData? = null,

    @SerializedName("doc_state")
    val docState: IndTextData? = null
)
