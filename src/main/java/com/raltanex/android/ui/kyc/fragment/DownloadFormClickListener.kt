/*
 * On a debounced click, shows a progress toast and then asks the fragment's view model to download
 * the form.
 */
package com.raltanex.android.ui.kyc.fragment

import android.view.View
import app.common.view.DebouncedClickListener
import com.raltanex.core.util.toast

class DownloadFormClickListener(
    debounceTill: Long,
    interval: Long,
    private val fragment: DownloadKycFormFragment
) : DebouncedClickListener(interval) {
    override fun onDebouncedClick(v: View) {
        // The toast comes before the download call.
        fragment.toast("Form download in progress")
        fragment.downloadKycFormViewModel.downloadKycForm()
    }
}
