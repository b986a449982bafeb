/*
 * Gson-mapped start content: a button, a title and the per-outcome validation content that
 * ValidationResultHandler reads through pageResponse.startData.
 */
package app.kyc.liveliness

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.IndTextData

data class StartData(
    @SerializedName("button1")
    val button1: CtaDetails? = null,

    @SerializedName("title1")
    val title1: IndTextData? = null,

    @SerializedName("ml_validations")
    val mlValidations: MlValidations? = null,
)
