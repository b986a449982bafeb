/*
 * Routes radio-group check changes to one of three screens, chosen by the type given at
 * construction. The fragment is cast to the class that goes with that type, so a mismatched pair
 * throws ClassCastException on the first change. Type 0 passes the checked button's label to the
 * portfolio filter sheet's view model. Type 1 refreshes the foreign-stock order inputs, and any
 * other type rebuilds the bank picker that sits inside the payment-mode radio group.
 */
package portfolio.filter.ui

import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import app.bankselect2.BankSelectView
import app.stocks.foreignorder.OrderForeignStocksFragment
import fixeddeposit.banklist.AddBankAction
import fixeddeposit.banklist.BankDetailsHandler
import fixeddeposit.banklist.FdSelectPaymentFragment
import `in`.raltanex.R

private const val ZERO_VALUE = 0

class FilterCheckedChangeListener(
    private val fragment: Fragment,
    private val type: Int
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        when (type) {
            ZERO_VALUE -> {
                with(fragment as PortfolioFilterSheet) {
                    filterViewModel.selectFilter(group.findViewById<RadioButton>(checkedId).text.toString())
                }
            }
            1 -> {
                with(fragment as OrderForeignStocksFragment) {
                    updateBuyInDollarsPrefix()
                    updateRadioButtonColors()
                    // Checking the dollars button switches to the amount input; checking any other
                    // button switches to the share-count input.
                    if (checkedId == R.id.radio_order_fs_buy_in_dollars)
                        updateRupeeOrDollarInput(true)
                    else
                        updateSharesInput(true)
                }
            }
            else -> {
                with(fragment as FdSelectPaymentFragment) {
                    // Changing the payment mode drops the previously chosen bank, while rechecking
                    // the same mode keeps it.
                    if (selectedPaymentModeIndex != checkedId)
                        selectedBank = null
                    selectedPaymentModeIndex = checkedId
                    // A selectedBankIndex of -1 means no bank picker has been inserted yet;
                    // otherwise the old picker is removed before the new one is added.
                    if (selectedBankIndex != -1) {
                        binding!!.radioGroup.getChildAt(selectedBankIndex)?.let { view ->
                            binding!!.radioGroup.removeView(view)
                        }
                    }
                    val paymentModeIndex = selectedPaymentModeIndex
                    // An index outside paymentModes yields an empty slug, and the mode is then not
                    // treated as net banking.
                    val paymentModeName = if (paymentModeIndex < paymentModes.size && paymentModeIndex >= 0)
                        paymentModes[paymentModeIndex].slug ?: "" else ""
                    val isNetBanking = if (paymentModeIndex < paymentModes.size && paymentModeIndex >= 0)
                        paymentModes[paymentModeIndex].slug == "net_banking" else false
                    val bankView = BankSelectView(requireContext(), paymentModeName).apply {
                        onBankSelected = BankDetailsHandler(this@with)
                        onAddBankClicked = AddBankAction(isNetBanking, this@with)
                        layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        this@with.banks?.apply { setBanks(this) }
                        this@with.selectedBank?.let { bank ->
                            this@with.banks?.apply {
                                selectBank(indexOf(bank))
                            }
                        }
                    }

                    // Position of the bank list inside the radio group for the checked payment mode
                    binding!!.radioGroup.addView(bankView, (checkedId * 2) + 2)
                    // For example, checkedId 1 inserts the picker at child index 4. That index is
                    // stored so the next change can remove this picker.
                    selectedBankIndex = (checkedId * 2) + 2
                }
            }
        }
    }
}
