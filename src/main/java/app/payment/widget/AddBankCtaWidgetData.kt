package app.payment.widget

import com.raltanex.common.model.Cta
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import rg.b_2

/**
 * Every field is optional with a null default, so list can be null rather than empty.
 */
data class AddBankCtaWidgetData(
    @b_2("logo1") val logo1: ImageUrl? = null,
    @b_2("title1") val title1: IndTextData? = null,
    @b_2("title2") val title2: IndTextData? = null,
    @b_2("list") val list: List<TitleSubtitleCtaV2ItemData>? = null,
    @b_2("caption") val caption: CaptionData? = null,
    @b_2("cta") val cta: Cta? = null,
    @b_2("is_separator_visible") val isSeparatorVisible: Boolean? = null,
)
