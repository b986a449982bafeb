/*
 * Callbacks the bank list raises for add-bank taps and account selection.
 */
package app.stocks.withdrawal

interface BankListCallback {
    fun onAddNewBankClick()
    fun onBankSelected(bankId: Int?, bankLogo: String?)
}
