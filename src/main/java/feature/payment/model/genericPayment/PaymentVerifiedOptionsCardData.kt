/*
 * Holds the verified options card content: a title, the verified payment options from list, and
 * the footer action from footer_cta.
 */
package feature.payment.model.genericPayment

import com.google.gson.annotations.SerializedName

data class PaymentVerifiedOptionsCardData(
    @SerializedName("title") val title: String? = null,
    @SerializedName("list") val paymentOptions: List<PaymentsVerifiedOptionData>? = null,
    @SerializedName("footer_cta") val addBankCtaData: VerifiedOptionFooterData? = null
)
