/*
 * Opens the amount entry activity for the normal STP flow on a debounced click. It passes the
 * amount currently in the binding's amount view, the fixed mode string "normal", and the
 * fragment's min and max errors and amounts, and the result returns through the fragment's result
 * launcher.
 */
package stp.ui

import android.view.View
import app.binding5.StpFragmentBinding
import app.common.view.DebouncedClickListener
import feature.mutualfunds.ui.stp.NormalStpSelectionFragment
import feature.mutualfunds.ui.stp.StpFundSelectionAmountActivity

class AmountSelectionClickListener(
    private val fragment: NormalStpSelectionFragment,
    private val binding: StpFragmentBinding
) : DebouncedClickListener(500L) {
    private val context get() = fragment.activity
    /**
     * amountError carries minError and amountLaunch carries maxError, and they are passed in that
     * order.
     */
    private val amountError get() = fragment.minError
    private val amountLaunch get() = fragment.maxError
    private val minimumAmount get() = fragment.minAmount
    private val maximumAmount get() = fragment.maxAmount
    private val bufferResult get() = fragment.resultLauncher

    override fun onDebouncedClick(v: View) {
        context?.let {
            // A null launcher skips both building the intent and launching it.
            bufferResult?.launch(
                StpFundSelectionAmountActivity.IntentFactory.createIntent(
                    it,
                    binding.amountView.amount,
                    "normal",
                    amountError,
                    amountLaunch,
                    minimumAmount,
                    maximumAmount,
                )
            )
        }
    }
}
