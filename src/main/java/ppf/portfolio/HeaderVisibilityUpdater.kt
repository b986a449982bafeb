/*
 * Shows or hides the header views based on the account string, then rebuilds the options menu so
 * it matches.
 */
package ppf.portfolio

import android.view.View
import app.binding3.PpfPortfolioBinding
import feature.aif.ui.other.ppf.PpfPortfolioActivity

class HeaderVisibilityUpdater(private val binding: PpfPortfolioBinding, private val activity: PpfPortfolioActivity) :
    (String?) -> Unit {
    override fun invoke(account: String?) {
        // Null, empty or blank strings all count as no account.
        val hasAccount = account != null && !account.isBlank()
        binding.groupMiddleHeader.visibility = if (hasAccount) View.VISIBLE else View.GONE
        // The add-portfolio button also stays hidden for "tag_nps_assure", so that value shows the
        // middle header but not the button.
        binding.addPortfolio.visibility =
            if (!hasAccount || account == "tag_nps_assure") View.GONE else View.VISIBLE
        activity.invalidateOptionsMenu()
    }
}
