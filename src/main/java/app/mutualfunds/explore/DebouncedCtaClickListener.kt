/*
 * Passes its CTA to the view holder's listener via onCta, using 500 as the DebouncedClickListener
 * base's debounce value.
 */
package app.mutualfunds.explore

import android.view.View
import app.common.view.DebouncedClickListener
import feature.mutualfunds.models.funddetails.BottomSheetMFCta

internal class DebouncedCtaClickListener(
    private val holder: ExploreCtaViewHolder,
    private val cta: BottomSheetMFCta
) : DebouncedClickListener(500L) {

    override fun onDebouncedClick(v: View) {
        holder.listener.onCta(cta)
    }
}
