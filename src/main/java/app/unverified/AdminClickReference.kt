/*
 * Launches MutualFundMiniAppActivity from the held fragment, building its Intent from the
 * fragment's context, on every invocation.
 */
package app.unverified

import android.content.Intent
import feature.mutualfunds.ui.portfolio.MutualFundMiniAppActivity

class AdminClickReference(
    val fragment:UnverifiedAccountsFragment
) : () -> Unit {
    override fun invoke() {
        fragment.startActivity(Intent(this.fragment.context,MutualFundMiniAppActivity::class.java))
    }
}
