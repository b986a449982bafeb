/*
 * Holds a single required, non-null EvraBexCtaPrimary as primary.
 */
package feature.payment.ui.neobanktransaction.model

data class EvraBexWithdrawCta(
    val primary: EvraBexCtaPrimary
)
