/*
 * Gson model for an upload bottom sheet with title and subtitle texts, a nested document row under
 * "doc_data", password title and hint texts, and one call to action.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.IndTextData

/**
 * Every property is nullable with a null default, so any key can be missing.
 */
data class ZalroTraUploadBottomSheetData(
    @SerializedName("title")
    val title: IndTextData? = null,

    @SerializedName("subtitle")
    val subtitle: IndTextData? = null,

    @SerializedName("doc_data")
    val docData: ZalroTraUploadDocData? = null,

    @SerializedName("password_title")
    val passwordTitle: IndTextData? = null,

    @SerializedName("password_hint")
    val passwordHint: IndTextData? = null,

    @SerializedName("cta")
    val cta: CtaDetails? = null
)
