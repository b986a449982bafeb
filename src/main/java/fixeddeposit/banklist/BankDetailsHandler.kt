/*
 * Callback that records the chosen bank on the fragment and enables its continue button only while
 * a bank is chosen.
 */
package fixeddeposit.banklist

import com.raltanex.common.model.BankDetailsResponse

class BankDetailsHandler(private val fragment: FdSelectPaymentFragment) :
    Function1<BankDetailsResponse?, Unit> {
    override fun invoke(bank: BankDetailsResponse?) {
        fragment.selectedBank = bank
        fragment.binding!!.button.isEnabled = bank != null
    }
}
