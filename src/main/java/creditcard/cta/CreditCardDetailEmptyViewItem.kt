/*
 * Data for the zero-state view: an image and its optional Ctas.
 */
package creditcard.cta

import com.raltanex.common.model.CtaDetails

data class CreditCardDetailEmptyViewItem(
    val img: String,
    val cta: CtaDetails?,
)
