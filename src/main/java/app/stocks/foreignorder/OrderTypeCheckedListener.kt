package app.stocks.foreignorder

import android.widget.RadioGroup
import `in`.raltanex.R
import input.NumberUtils
import analytics.AnalyticsHelper

internal class OrderTypeCheckedListener(
    private val fragment: OrderForeignStocksFragment
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        AnalyticsHelper.trackFragmentEventPairs(fragment,"US_RsDollarToggle",)
        fragment.updateRadioButtonColors()
        if (checkedId == R.id.radiobtn_order_fs_rupee) {
            fragment.binding!!.let { binding ->
                binding.labelTv1.text = "\u20b9"
                binding.labelTv2.text = "\u20b9"
                val hint = fragment.getInputLabel()
                binding.minEt.hint = hint
                val maxHint = fragment.getCurrencySymbol()
                binding.maxEt.hint = maxHint
                // Which fields get converted depends on how the user is buying. Buying in dollars
                // converts only minEt, while buying in shares prefixes noteEt and amountEt with
                // the rupee sign and converts them.
                when (binding.radioGroup1.checkedRadioButtonId) {
                    R.id.radio_order_fs_buy_in_dollars -> {
                        if (binding.minEt.text.isNotEmpty()) {
                            // Filters are cleared first so the previous filter cannot block the
                            // converted text that is set next.
                            binding.minEt.filters = emptyArray()
                            NumberUtils.addDecimalFilter(binding.minEt, 10, 2)
                            binding.minEt.setText(fragment.convertForSwitch("SWITCH_TO_CURRENCY_RUPEE"))
                            // Moves the cursor to the end of the replaced text; a null text puts
                            // it at 0.
                            binding.minEt.setSelection(binding.minEt.text?.length ?: 0)
                        }
                    }
                    R.id.radio_order_fs_buy_in_shares -> {
                        if (binding.noteEt.text!!.isNotEmpty()) {
                            binding.noteEt.setText(
                                "\u20b9" + fragment.convertCurrencyText(
                                    "SWITCH_TO_CURRENCY_RUPEE",
                                    binding.noteEt
                                )
                            )
                            binding.noteEt.setSelection(binding.noteEt.text?.length ?: 0)
                        }
                        if (binding.amountEt.text!!.isNotEmpty()) {
                            binding.amountEt.setText(
                                "\u20b9" + fragment.convertCurrencyText(
                                    "SWITCH_TO_CURRENCY_RUPEE",
                                    binding.amountEt
                                )
                            )
                        }
                        // In shares mode, minEt's filter is rebuilt with the view model's
                        // precision instead of a fixed 2, even though its text is left
                        // unconverted.
                        binding.minEt.filters = emptyArray()
                        NumberUtils.addDecimalFilter(binding.minEt, 10, fragment.orderViewModel.getPrecision())
                    }
                }

                // maxEt is converted whichever buy mode is selected.
                if (binding.maxEt.text.isNotEmpty()) {
                    binding.maxEt.setText(fragment.getConvertedText())
                    binding.maxEt.setSelection(binding.maxEt.text?.length ?: 0)
                }

                fragment.updateBalanceText()
                binding.ticker1.text = fragment.getFormattedValue()
                binding.valueTv1.text = fragment.computeOrderAmountText()


                fragment.updateCalculatedValueVisibility()
                fragment.updateBuySellLabels()
                fragment.updateRangeTexts()
            }
        } else {
            fragment.refreshOrderFields()
        }
        fragment.updateOrderValueText()
        OrderForeignStocksFragment.updateOrderButtons(fragment)
    }
}
