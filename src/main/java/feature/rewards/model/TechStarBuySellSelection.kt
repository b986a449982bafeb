/*
 * Pairs an amount with a credit_to string as a plain data class.
 */
package feature.rewards.model

data class TechStarBuySellSelection(
        val amount : Float,
        val credit_to : String
)
