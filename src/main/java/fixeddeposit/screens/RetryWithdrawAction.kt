/*
 * Dialog action that retries by asking the activity's view model to load checkout data again.
 */
package fixeddeposit.screens

import fixeddeposit.ui.FdWithdrawConfirmActivity

class RetryWithdrawAction(
    private val activity: FdWithdrawConfirmActivity
) : () -> Unit {
    override fun invoke() {
        val viewModel = viewModel()
        viewModel.getCheckoutData()
    }

    private fun viewModel() = activity.viewModel
}
