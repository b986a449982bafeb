package feature.payment.model.genericPayment

import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData

import rg.b_2

/**
 * Every field defaults to null, so any subset of keys may be absent.
 */
data class PaymentAlertInfoCardData(
    @b_2("label")
    val label: IndTextData? = null,

    @b_2("image")
    val image: ImageUrl? = null,

    @b_2("bg_color")
    val bgColor: String? = null,

    @b_2("stroke_color")
    val strokeColor: String? = null,
)
