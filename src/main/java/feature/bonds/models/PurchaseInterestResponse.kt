package feature.bonds.models

import rg.b_2

/**
 * Both fields are non-null, so consumers read them without null checks.
 */
data class PurchaseInterestResponse(
    @b_2("lead_stage")
    val leadStage: String,
    val message: String
)
