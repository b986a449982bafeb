/*
 * Groups nullable aggregate figures, namely appreciation values, amounts, a count and a start date
 * string, as plain data with no behavior.
 */
package fixeddeposit.models.detail

data class Total(
    val appreciation: Double?,
    val appreciationAOD: Double?,
    val appreciationAmount: Double?,
    val appreciationAmountAOD: Double?,
    val count: Int?,
    val finalValueAOD: Double?,
    val interestAOD: Double?,
    val investedAmount: Double?,
    val maturityAmount: Double?,
    val startDate: String?
)
