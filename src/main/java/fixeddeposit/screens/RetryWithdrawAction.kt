package fixeddeposit.screens

import fixeddeposit.ui.FdWithdrawConfirmActivity
import kotlinx.coroutines.launch

class RetryWithdrawAction(
    private val activity: FdWithdrawConfirmActivity
) : () -> Unit {
    override fun invoke() {
        val viewModel = viewModel()
        // Restarts the fetch in a scope obtained from the view model, not from the activity.
        ag.b_2.H(viewModel)
            .launch { CheckoutDataFetchCoroutine(viewModel = viewModel) }
    }

    private fun viewModel() = activity.viewModel
}
