/*
 * Wrapper holding optional calculator result data, null by default.
 */
package feature.mutualfunds.models.stp

data class StpCalculatorResponse(
    val data: CalculatorResponseData? = null
)
