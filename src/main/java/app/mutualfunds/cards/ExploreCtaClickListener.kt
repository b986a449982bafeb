/*
 * Forwards a debounced explore-CTA tap to the masthead's listener, first with the button's view id
 * and the CTA, then with the CTA text.
 */
package app.mutualfunds.cards

import android.view.View
import app.common.view.DebouncedClickListener
import app.binding5.ImageButtonItemBinding
import feature.mutualfunds.models.funddetails.MfExploreCta
import feature.mutualfunds.ui.customviews.MFDetailMasthead

class ExploreCtaClickListener(
    private val masthead: MFDetailMasthead,
    private val ctaHolder: ImageButtonItemBinding,
    private val cta: MfExploreCta,
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        masthead.listener?.onExploreCtaClick(ctaHolder.root.id, cta)
        // A null text returns before this callback only; the earlier callback has already run.
        masthead.listener?.onExploreCtaTextClick(cta.text ?: return)
    }
}
