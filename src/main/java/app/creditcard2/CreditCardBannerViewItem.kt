/*
 * Holds one banner's optional CTA details and its image URL. Equality compares both fields.
 */
package app.creditcard2

import com.raltanex.common.model.CtaDetails

data class CreditCardBannerViewItem(
    val cta: CtaDetails?,
    val img: String
)
