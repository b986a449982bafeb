/*
 * Runs the deposit's secondary call-to-action through the activity when the button is tapped,
 * debounced with a delay of 500.
 */
package fixeddeposit.detail.handlers

import android.view.View
import fixeddeposit.models.FdMyDetailData
import fixeddeposit.ui.portfolio.myfddetail.MyFdDetailActivity
import app.common.view.DebouncedClickListener

class SecondaryCtaClickListener(
    private val data: FdMyDetailData,
    private val activity: MyFdDetailActivity
) : DebouncedClickListener(debounceDelay = 500L) {

    override fun onDebouncedClick(v: View) {
        // If the data has no CTA block or no secondary CTA, the tap does nothing.
        data.cta?.secondaryCta?.let {
            MyFdDetailActivity.handleCta(activity, it)
        }
    }
}
