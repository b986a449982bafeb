/*
 * One item made of an optional logo, two text lines and a payment call-to-action, each filled by
 * Gson from its named JSON key and left null when the key is missing.
 */
package feature.payment.model.genericPayment

import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

data class TitleSubtitleCtaItemData(
    @SerializedName("logo1") val logo1: ImageUrl? = null,
    @SerializedName("title1") val title1: IndTextData? = null,
    @SerializedName("title2") val title2: IndTextData? = null,
    @SerializedName("cta") val cta: PaymentsCta? = null
)
