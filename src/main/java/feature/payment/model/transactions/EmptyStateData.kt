package feature.payment.model.transactions

import rg.b_2

/**
 * Every field is nullable, so listData can be null rather than an empty list.
 */
data class EmptyStateData(
    val cta: CtaData? = null,

    @b_2("list_data")
    val listData: List<BenefitsData>? = null,

    @b_2("main_heading")
    val mainHeading: String? = null
)
