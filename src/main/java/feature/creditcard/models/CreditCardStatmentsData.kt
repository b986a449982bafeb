package feature.creditcard.models

import rg.b_2

/**
 * Splits statements into generated and not-generated groups, and either may be null.
 */
data class CreditCardStatmentsData(
    @b_2("generated")
    val generated: CreditCardStatmentTypeData? = null,

    @b_2("notGenerated")
    val notGenerated: CreditCardStatmentTypeData? = null
)
