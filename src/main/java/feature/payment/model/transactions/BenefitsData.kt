package feature.payment.model.transactions

import rg.b_2

/**
 * Unlike its siblings, heading carries no b_2 key, and every field may be null.
 */
data class BenefitsData(
    val heading: String? = null,

    @b_2("logo_link")
    val logoLink: String? = null,

    @b_2("sub_heading")
    val subHeading: String? = null
)
