/*
 * Loads activity data through the fragment's activity view model when a debounced click arrives.
 */
package com.raltanex.android.ui.kyc.fragment

import android.view.View
import androidx.lifecycle.viewModelScope
import app.common.view.DebouncedClickListener
import kotlinx.coroutines.launch

class ActivityDataClickListener(
    debounceTill: Long,
    interval: Long,
    private val fragment: DownloadKycFormFragment
) : DebouncedClickListener(interval) {
    override fun onDebouncedClick(v: View) {
        val viewModel = fragment.activityViewModel
        // Running in viewModelScope ties this work to the view model's lifetime, not the clicked
        // view's.
        viewModel.viewModelScope.launch {
            viewModel.loadActivityData()
        }
    }
}
