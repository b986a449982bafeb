package feature.payment.model.mandate.generic

import rg.b_2

/**
 * Both fields default to null, so a label can come without a link.
 */
data class TextLinkItem(

    @b_2("label")
    val label: String? = null,

    @b_2("link")
    val link: String? = null
)
