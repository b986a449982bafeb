/*
 * Checks the withdrawal amount on every edit of the balance input and updates the fragment's error
 * text, fee label and offer views to match. Each change reads the current minimum and maximum from
 * the fragment and takes the first case that matches: missing limits, a lone ".", blank input, a
 * maximum below the minimum, too high, too low, or in range. Offer views appear only for an
 * in-range amount at or above the response's zero-fee amount with a non-empty offer label. Every
 * path ends by asking the fragment to refresh the submit button.
 */
package app.stocks.withdrawal

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.common.format.formatCompactNumber
import app.common.format.formatCurrency
import app.common.format.parseDoubleOrZero
import app.common.view.show
import app.databinding2.BalanceBinding
import `in`.raltanex.R
import feature.stocks.models.response.WithdrawalAmountResponse

class WithdrawalAmountWatcher(
    private val fragment: WithdrawUsAccountFragment,
    private val contentBinding: BalanceBinding,
    private val response: WithdrawalAmountResponse,
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        // The prefix is hidden at the start of every change, before any validation.
        fragment.updatePrefixVisibility(false)
        val binding = contentBinding

        // Puts the cursor at the end of the text after each edit.
        binding.amountEt.apply { text?.let { setSelection(it.length) } }

        val amountText = binding.amountEt.text.toString()
        // From here contentBinding means the fragment's binding, which holds the error, fee and
        // offer views, not the BalanceBinding passed in.
        val contentBinding = fragment.binding!!
        val maxAmount = fragment.maxAmount
        val minAmount = fragment.minAmount

        val error = contentBinding.withdrawalAmountError

        // Either limit being null shows the range message and hides offers without looking at the
        // input.
        if (maxAmount == null || minAmount == null) {
            error.text = "${fragment.getString(R.string.withdrawal_amount_should_be_between)}${
                minAmount.formatCurrency()
            }${fragment.getString(R.string.and)}${maxAmount.formatCurrency()}"
            error.visibility = View.VISIBLE
            fragment.hideOfferViews()
        } else if (amountText == ".") {
            error.text = "Invalid amount"
            error.visibility = View.VISIBLE
            fragment.hideOfferViews()
        } else {
            val enteredAmount = amountText.parseDoubleOrZero()
            // Only emptiness is checked here; text that cannot be parsed is still compared by its
            // parsed value.
            val hasValidInput = amountText.isNotEmpty()
            val feeTv = contentBinding.feeTv
            when {
                !hasValidInput -> {
                    error.text = fragment.getString(R.string.value_cant_be_blank)
                    feeTv.text = 0.formatCurrency()
                    error.visibility = View.VISIBLE
                    fragment.hideOfferViews()
                }

                // Tested before the entered value, so when the maximum is below the minimum every
                // non-empty amount shows Low Balance.
                maxAmount < minAmount -> {
                    error.text = "Low Balance"
                    error.visibility = View.VISIBLE
                    feeTv.text = 0.formatCompactNumber(true)
                    fragment.hideOfferViews()
                }

                enteredAmount > maxAmount -> {
                    error.text = "Low Balance"
                    error.visibility = View.VISIBLE
                    feeTv.text = 0.formatCompactNumber(true)
                    fragment.hideOfferViews()
                }

                enteredAmount < minAmount -> {
                    error.text = "${fragment.getString(R.string.withdrawal_amount_should_be_between)}${
                        minAmount.formatCurrency()
                    }${fragment.getString(R.string.and)}${maxAmount.formatCurrency()}"
                    error.visibility = View.VISIBLE
                    feeTv.text = 0.formatCompactNumber(true)
                    fragment.hideOfferViews()
                }

                // Fee is the amount above the minimum: min 10, entered 25 gives 15. An amount
                // exactly equal to the minimum fails both tests and falls to the else branch,
                // which shows no error and a zero fee.
                enteredAmount > minAmount && enteredAmount <= maxAmount -> {
                    feeTv.text = (enteredAmount - minAmount).formatCurrency()
                    error.visibility = View.GONE

                    // If data or zeroFeesAmount is null, the offer views keep whatever visibility
                    // they had before.
                    response.data?.let { data ->
                        val zeroFeesMinAmount = data.zeroFeesAmount
                        if (zeroFeesMinAmount != null) {
                            // The zero-fee threshold is converted to Float before the comparison,
                            // e.g. threshold 500 with entered 500 counts as reached.
                            if (enteredAmount >= zeroFeesMinAmount.toFloat()) {
                                if (data.offerLabel.isNullOrEmpty()) {
                                    fragment.hideOfferViews()
                                } else {
                                    val offerBinding = fragment.binding!!
                                    offerBinding.offerParent.show()
                                    offerBinding.logoCheck.show()
                                    offerBinding.labelNote.show()
                                }
                            } else {
                                fragment.hideOfferViews()
                            }
                        }
                    }

                }

                else -> {
                    error.visibility = View.GONE
                    feeTv.text = 0.formatCompactNumber(true)
                    fragment.hideOfferViews()
                }
            }
        }
        // Runs after every branch, including the error cases.
        fragment.updateSubmitButtonUsd()
    }
}
