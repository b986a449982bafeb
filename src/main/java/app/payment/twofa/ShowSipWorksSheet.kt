/*
 * Shows HowSipWorksFragment with the view model's bottomSheetInfo, tagged by its class name; when
 * no info has been fetched, nothing is shown.
 */
package app.payment.twofa

import quatarel.HowSipWorksFragment
import feature.payment.ui.redeem.twofa.TwoFAActivity

class ShowSipWorksSheet(
    private val activity: TwoFAActivity
) : () -> Unit {

    override operator fun invoke() {
        activity.viewModel.bottomSheetInfo?.let {
            HowSipWorksFragment.newInstance(it).show(activity.supportFragmentManager,
                    HowSipWorksFragment::class.java.simpleName)
        }
    }
}
