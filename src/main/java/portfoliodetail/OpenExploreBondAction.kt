/*
 * Opens the explore bond detail screen from the portfolio screen, passing the given string to the
 * launcher's createIntent.
 */
package portfoliodetail

import feature.bonds.ui.explore.detail.BondDetailExploreActivity
import feature.bonds.ui.portfolio.detail.BondDetailPortfolioActivity

class OpenExploreBondAction(
    private val activity : BondDetailPortfolioActivity): (String) -> Unit{
    override fun invoke(it: String) {
        activity.startActivity(BondDetailExploreActivity.Launcher.createIntent(activity, it))
    }

}
