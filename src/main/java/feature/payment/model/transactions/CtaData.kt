package feature.payment.model.transactions

import rg.b_2

/**
 * Either field may be null, so a button may lack text or a link.
 */
data class CtaData(
    @b_2("button_text")
    val buttonText: String? = null,

    @b_2("nav_link")
    val navLink: String? = null
)
