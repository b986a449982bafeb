package feature.payment.model.genericPayment

import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import rg.b_2

/**
 * Every field defaults to null, so absent keys leave it unset.
 */
data class TitleSubtitleCtaItemData(
    @b_2("logo1") val logo1: ImageUrl? = null,
    @b_2("title1") val title1: IndTextData? = null,
    @b_2("title2") val title2: IndTextData? = null,
    @b_2("cta") val cta: PaymentsCta? = null
)
