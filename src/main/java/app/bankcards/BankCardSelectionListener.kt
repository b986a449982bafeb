/*
 * A single callback that a host implements to receive the bank card that was chosen.
 */
package app.bankcards

import feature.payment.ui.neobanktransaction.model.BankListCard

interface BankCardSelectionListener {
    fun onBankCardSelected(card: BankListCard)
}
