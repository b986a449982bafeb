/*
 * Response with an integer status and an optional list of integer preferences.
 */
package feature.onboarding.data.model

data class InvestmentSelectionResponse(
    val status: Int,
    val data: List<Int>?
)
