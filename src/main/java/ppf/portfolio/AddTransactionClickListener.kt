/*
 * Handles a debounced tap on the add control by tracking an analytics event only for PPF, then
 * asking the view model to start adding.
 */
package ppf.portfolio

import android.view.View
import analytics.track
import feature.aif.ui.other.ppf.PpfPortfolioActivity
import app.common.view.DebouncedClickListener

internal class AddTransactionClickListener(private val activity: PpfPortfolioActivity) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        if (activity.viewModel.isPpf()) {
            activity.track("Add clicked on PPF overview screen")
        }
        // Uses the tag "tag_add_transaction" when the tag LiveData holds no value yet.
        activity.viewModel.onAddClicked(activity.viewModel.addTagLiveData.value ?: "tag_add_transaction")
    }
}
