/*
 * Click handler for the given PortfolioBottomSheet that opens the family-member invite page in the
 * app, building its address from the deeplink host string resource.
 */
package app.unverified

import android.view.View
import app.common.view.DebouncedClickListener
import app.ui.AppUtils
import `in`.raltanex.R

class FamilyInviteClickListener(private val fragment: PortfolioBottomSheet): DebouncedClickListener(500) {
    override fun onDebouncedClick(v: View) {
        AppUtils.openUrlInApp(
            fragment.requireContext(),
            "https://" + fragment.getString(R.string.deeplink_host) + "/familyAccount/familyMemberInvite?form_type=individual",
        )
    }
}
