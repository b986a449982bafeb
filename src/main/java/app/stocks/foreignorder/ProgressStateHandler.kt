/*
 * Handles the result of a navlink fetch. The fragment's progress bar is hidden on both success and
 * failure. On success an OpenNavlink opens its link in the app, and on failure the message goes to
 * the host activity's error display. Any other UiState is ignored.
 */
package app.stocks.foreignorder

import android.view.View
import app.actions.FeatureBaseActivity
import app.resource.UiState
import app.investments2.CommonStocksViewModel
import app.ui.AppUtils

/**
 * Hides the progress bar, then opens the fetched navlink or shows the failure message.
 */
internal class ProgressStateHandler(
    private val fragment: OrderForeignStocksFragment
) : (UiState<*>) -> Unit {

    override fun invoke(state: UiState<*>) {
        when (state) {
            is UiState.Success -> {
                fragment.binding!!.progressbarOrderFs.visibility = View.GONE
                // Throws ClassCastException if the success data is not a NavlinkState.
                when (val data = state.data as CommonStocksViewModel.NavlinkState) {
                    is CommonStocksViewModel.NavlinkState.OpenNavlink -> {
                        // If the fragment is no longer attached, context is null and the link is
                        // not opened.
                        fragment.context?.let { context ->
                            AppUtils.openUrlInApp(context, data.link)
                        }
                    }
                    is CommonStocksViewModel.NavlinkState.NoNavlink -> {
                        fragment.binding!!.progressbarOrderFs.visibility = View.GONE
                    }
                    else -> {}
                }
            }
            is UiState.Failure -> {
                // The error is shown only when the activity is a FeatureBaseActivity; otherwise
                // the failure ends after the progress bar is hidden.
                fragment.binding!!.progressbarOrderFs.visibility = View.GONE
                (fragment.requireActivity() as? FeatureBaseActivity)?.showError(state.message)
            }
            else -> {}
        }
    }
}
