/*
 * Validates and reformats the SIP amount field after every edit. A non-blank amount, judged after
 * the fragment strips its symbols, is rewritten through the rupee formatter while this watcher is
 * detached. It is then checked against the fragment's minimum and maximum SIP amounts, and an
 * out-of-range value shows an error. A blank amount shows a blank-value error instead.
 */
package app.rebalancing

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.common.format.formatRupeeDefault
import logging.Logger2
import app.binding5.RebalancingSwitchFundSipBinding

class SipAmountWatcher(
    private val sipFragment: SipRebalanceFragment,
    private val binding: RebalancingSwitchFundSipBinding
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val inputText = s.toString()
        if (!sipFragment.stripAmountSymbols(inputText).isBlank()) {
            binding.sipContainer.sipAmountError.visibility = View.GONE
            // Detach while reformatting so setText does not re-trigger this watcher
            binding.sipContainer.sipEditText.removeTextChangedListener(this)
            try {
                val cleaned = s?.toString()?.let { sipFragment.stripAmountSymbols(it) }
                val number = cleaned?.toDouble()
                binding.sipContainer.sipEditText.setText(number.formatRupeeDefault())
                // Formatting changes the text length, so the cursor is moved to the end of the new
                // text.
                binding.sipContainer.sipEditText.setSelection(binding.sipContainer.sipEditText.length())
            } catch (e: Exception) {
                Logger2.log(
                    "Error SIP Amount ${e.toString()}"
                )
            }
            binding.sipContainer.sipEditText.addTextChangedListener(this)

            // The error is only made visible in this block; it was hidden at the start of the
            // non-blank branch.
            if (sipFragment.sipDetailData?.minSipAmount != null && sipFragment.sipDetailData?.maxSipAmount != null) {
                // If the stripped text does not parse as a double, the method returns early and no
                // range error is shown.
                if ((sipFragment.stripAmountSymbols(s.toString())
                        .toDoubleOrNull() ?: return) < sipFragment.sipDetailData?.minSipAmount!! ||
                    (sipFragment.stripAmountSymbols(s.toString())
                        .toDoubleOrNull() ?: return) > sipFragment.sipDetailData?.maxSipAmount!!
                ) {
                    binding.sipContainer.sipAmountError.text =
                        "SIP amount must be between ${sipFragment.sipDetailData?.minSipAmount} and ${sipFragment.sipDetailData?.maxSipAmount}"
                    binding.sipContainer.sipAmountError.visibility = View.VISIBLE
                }
            } else {
                // When either limit is missing, no range check runs and the continue button is
                // made non-clickable.
                binding.continueButton.isClickable = false
            }
        } else {
            binding.sipContainer.sipAmountError.text = "Value cannot be Blank"
            binding.sipContainer.sipAmountError.visibility = View.VISIBLE
        }
    }
}
