/*
 * Click handler for the failure screen's second button, built on DebouncedClickListener with 500L.
 * It forwards button2's primary CTA, or null when missing, to the view model.
 */
package federal.kyc

import android.view.View
import com.raltanex.common.federal.FederalKycActivity
import app.common.view.DebouncedClickListener

internal class SecondaryCtaClickListener(
    private val activity: FederalKycActivity,
    private val kycState: PostCallData?,
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        activity.viewModel.handleCta(kycState?.failureData?.button2?.primary)
    }
}
