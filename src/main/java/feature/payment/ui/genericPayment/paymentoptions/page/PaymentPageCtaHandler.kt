/*
 * Routes a clicked CTA: it clears the activity view model's pending navigation, lets that view
 * model try the primary action, and only if that returns false passes the details to a
 * WidgetsListFragment on screen.
 */
package feature.payment.ui.genericPayment.paymentoptions.page

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.widgetslistpage.ui.WidgetsListFragment
import profile.widgets2.CtaDetailsListener

class PaymentPageCtaHandler(val activity: PaymentsActivity) : CtaDetailsListener {

    override fun onCtaClicked(details: CtaDetails) {
        activity.viewModel.pendingNavigationEvent = null

        val currentFragment = activity.getCurrentFragment()
        if (activity.viewModel.handleCta(details.primary, null).not() && currentFragment is WidgetsListFragment) {
            currentFragment.handleCta(details)
        }
    }

}
