/*
 * Gson-mapped display content of up to three texts, three logos and one call-to-action, all
 * optional; LivelinessPageResponse reuses this type for both its recording and upload data.
 */
package app.kyc.liveliness

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData

data class FooterData(
    @SerializedName("title1") val title1: IndTextData? = null,
    @SerializedName("title2") val title2: IndTextData? = null,
    @SerializedName("title3") val title3: IndTextData? = null,
    @SerializedName("logo1") val logo1 : ImageUrl? = null,
    @SerializedName("logo2") val logo2 : ImageUrl? = null,
    @SerializedName("logo3") val logo3 : ImageUrl? = null,
    @SerializedName("button1") val button1: CtaDetails? = null,
)
