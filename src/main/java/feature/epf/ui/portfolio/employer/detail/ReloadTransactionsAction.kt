/*
 * A callable that starts a fresh FetchTransactionsJob on the activity's view model in a new
 * coroutine each time it is invoked.
 */
package feature.epf.ui.portfolio.employer.detail

import garsaro.FetchTransactionsJob
import kotlinx.coroutines.launch
import scopes.viewModelCoroutineScope

class ReloadTransactionsAction(private val activity: GarsaRoActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.viewModelCoroutineScope().launch {
            FetchTransactionsJob(activity.viewModel).run()
        }
    }
}
