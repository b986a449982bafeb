package feature.creditcard.models

import rg.b_2

/**
 * Months, statements and zero state are each nullable and default to null independently.
 */
data class CreditCardStatmentsPageData(
    @b_2("months")
    val months: List<CreditCardMonthData>? = null,

    @b_2("statements")
    val statements: CreditCardStatmentsData? = null,

    @b_2("zero_state")
    val zeroState: CreditCardStatmentsZeroState? = null
)
