/*
 * Forwards an add-member CTA click to the profile switch view model. The primary CTA is tracked,
 * and then handleCta maps its type to a new view state.
 */
package profileswitch

import addmember.CtaListener
import com.raltanex.common.customview.profilebubbles.ProfileSwitchView
import com.raltanex.common.model.CtaDetails

class ProfileSwitchCtaListener(private val view: ProfileSwitchView) : CtaListener {
    override fun onCtaClick(ctaDetails: CtaDetails) {
        val viewModel = view.viewModel
        viewModel.accountsTracker.trackCta(ctaDetails?.primary)
        viewModel.handleCta(details = ctaDetails)
    }
}
