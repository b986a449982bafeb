/*
 * Holds the add-bank call-to-action content that Gson reads: a logo, two titles, a list of item
 * rows, a caption, a CTA and a separator flag. Each field is null when its key is missing from the
 * JSON.
 */
package app.payment.widget

import com.raltanex.common.model.Cta
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

data class AddBankCtaWidgetData(
    @SerializedName("logo1") val logo1: ImageUrl? = null,
    @SerializedName("title1") val title1: IndTextData? = null,
    @SerializedName("title2") val title2: IndTextData? = null,
    @SerializedName("list") val list: List<TitleSubtitleCtaV2ItemData>? = null,
    @SerializedName("caption") val caption: CaptionData? = null,
    @SerializedName("cta") val cta: Cta? = null,
    @SerializedName("is_separator_visible") val isSeparatorVisible: Boolean? = null,
)
