/*
 * Retry handler for the home screen: it shows the progress indicator, hides the retry button, then
 * reloads meta info in the view model's scope, ignoring taps within 500 ms.
 */
package app.home

import android.view.View
import androidx.lifecycle.viewModelScope
import app.common.view.DebouncedClickListener
import app.common.view.ViewUtils
import kotlinx.coroutines.launch

class RetryClickListener(val homeFragment: BaseHomeActivity) :
    DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        ViewUtils.show(homeFragment.binding.ivHomeProgress)
        ViewUtils.hide(homeFragment.binding.btnHomeRetry)
        val viewModel = homeFragment.viewModel
        viewModel.viewModelScope.launch {
            viewModel.loadMetaInfo(false)
        }
    }

}
