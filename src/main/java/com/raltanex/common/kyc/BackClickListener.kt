package com.raltanex.common.kyc

import android.view.View
import app.common.view.DebouncedClickListener

class BackClickListener(
    /**
     * Shows the CTA bottom sheet when one is set, otherwise exits the flow.
     */
    private val activity: FederalVkycWebActivity
) : DebouncedClickListener(500) {

    /**
     * A pageUrl from the page config opens the bottom sheet; without one the flow exits. The 500
     * ms debounce drops repeated taps.
     */
    override fun onDebouncedClick(v: View) {
        activity.viewModel.pageUrl?.let(activity::showCtaBottomSheet)
            ?: activity.onExitRequested()
    }
}
