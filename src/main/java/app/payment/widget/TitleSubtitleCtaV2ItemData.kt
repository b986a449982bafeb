package app.payment.widget

import com.raltanex.common.model.Cta
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import rg.b_2

/**
 * Every field is nullable, so an item may carry any subset of logo, titles and info CTA.
 */
data class TitleSubtitleCtaV2ItemData(
    @b_2("logo1")
    val logo1: ImageUrl? = null,
    @b_2("title1")
    val title1: IndTextData? = null,
    @b_2("title2")
    val title2: IndTextData? = null,
    @b_2("info_cta")
    val infoCta: Cta? = null,
)
