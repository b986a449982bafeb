/*
 * Shared entry type; EvraBexWithdrawJsonAdapter's serialize switches on viewType.
 */
package feature.payment.ui.neobanktransaction.model

interface EvraBexWithdrawInterface {
    val viewType: String
}
