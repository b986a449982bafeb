/*
 * A debounced click listener for the share image that forwards each accepted click to the activity
 * view model's share handler.
 */
package feature.advisory.ui.detail

import android.view.View

import app.common.view.DebouncedClickListener

class ShareImageClickListener(
    clickInterval: Long,
    debounceInterval: Long,
    private val activity: ProposalDetailActivity
) : DebouncedClickListener(debounceInterval) {
    override fun onDebouncedClick(v: View) {
        activity.viewModel.onShareClicked()
    }
}
