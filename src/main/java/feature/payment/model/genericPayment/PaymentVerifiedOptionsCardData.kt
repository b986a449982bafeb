package feature.payment.model.genericPayment

import rg.b_2

/**
 * The "footer_cta" key fills addBankCtaData. The config needs this or a non-empty list.
 */
data class PaymentVerifiedOptionsCardData(
    @b_2("title") val title: String? = null,
    @b_2("list") val paymentOptions: List<PaymentsVerifiedOptionData>? = null,
    @b_2("footer_cta") val addBankCtaData: VerifiedOptionFooterData? = null
)
