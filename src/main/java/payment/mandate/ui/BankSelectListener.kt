package payment.mandate.ui

import com.raltanex.common.model.BankDetailsResponse

/**
 * Told which bank account the user picked in the mandate bank list.
 */
interface BankSelectListener {
    fun onBankSelected(bank: BankDetailsResponse)
}
