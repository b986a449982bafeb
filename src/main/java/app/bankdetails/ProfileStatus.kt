/*
 * Immutable holder for a profile's readiness value, email-verification pair, risk profile and
 * required steps.
 */
package app.bankdetails

data class ProfileStatus(
    val isInvestmentReady: Int,
    val isEmailVerified: Pair<String, Boolean>?,
    val riskProfile: String?,
    val stepsReq:List<StepRequired>)
