/*
 * Gson model for the statements page: month entries, the two statement groups, and a zero state
 * read from the snake_case key zero_state.
 */
package feature.creditcard.models

import com.google.gson.annotations.SerializedName

data class CreditCardStatmentsPageData(
    @SerializedName("months")
    val months: List<CreditCardMonthData>? = null,

    @SerializedName("statements")
    val statements: CreditCardStatmentsData? = null,

    @SerializedName("zero_state")
    val zeroState: CreditCardStatmentsZeroState? = null
)
