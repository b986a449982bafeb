/*
 * Forwards a debounced tap to the header's listener with the header's current primary and
 * secondary CTA, and does nothing while the header holds no CTA details.
 */
package profile.widgets2

import android.view.View
import app.common.view.DebouncedClickListener

class MembershipClickListener(private val headerView: ProfileHeaderView) : DebouncedClickListener(500L) {

    override fun onDebouncedClick(v: View) {
        if (headerView.ctaDetails != null) {
            headerView.viewListener?.triggerCta(
                headerView.ctaDetails?.primary,
                secondaryCta = headerView.ctaDetails?.secondary,
            )
        }
    }
}
