package app.stocks.foreignorder

import android.view.View
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

/**
 * Shows the progress bar and fetches the navlink for the US buy screen.
 */
internal class ShowProgressAction(
    private val fragment: OrderForeignStocksFragment
) : () -> Unit {

    override fun invoke() {
        fragment.binding!!.progressbarOrderFs.visibility = View.VISIBLE
        val viewModel = fragment.portfolioViewModelLazy.value
        // The fetch runs in the view model's scope, so its lifetime follows that view model, not
        // this action.
        viewModel.viewModelScope.launch {
            viewModel.fetchNavlinkForFundTransfer("US_buy_screen")
        }
    }
}
