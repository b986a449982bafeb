/*
 * On a debounced tap, runs tracking through runIfNotPpf, then reads the email refresh data. A
 * pending timeRemaining shows the refresh dialog, and otherwise the NPS refresh coroutine starts
 * in the view model scope.
 */
package ppf.portfolio

import android.view.View
import feature.aif.ui.other.ppf.PpfPortfolioActivity
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import app.common.view.DebouncedClickListener

internal class UpdateClickListener(private val activity: PpfPortfolioActivity) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        activity.runIfNotPpf(UpdateTrackingAction(activity))
        // Nothing more happens when this LiveData holds null.
        activity.viewModel.emailRefreshLiveData.value?.apply {
            if (timeRemaining != null) {
                activity.showRefreshDialog(timeRemaining, false)
            } else {
                activity.viewModel.viewModelScope.launch {
                    activity.viewModel.refreshNpsCoroutine()
                }
            }
        }
    }
}
