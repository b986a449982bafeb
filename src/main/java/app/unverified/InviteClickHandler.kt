/*
 * When invoked it logs an analytics event and opens the familyMemberInvite deeplink for an
 * individual form, taking the host from the deeplink_host string resource.
 */
package app.unverified

import analytics.trackFragmentPairs
import `in`.raltanex.R

class InviteClickHandler(
    private val fragment: UnverifiedAccountsFragment
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        fragment.trackFragmentPairs("Unverifed account add clicked")
        fragment.openDeeplink(
            "https://${fragment.getString(R.string.deeplink_host)}" +
                    "/familyAccount/familyMemberInvite?form_type=individual"
        )
    }
}
