/*
 * Maps each portfolio deeplink route to the activity it opens and exposes it through RouteHolder
 * as RouteInfo.
 */
package feature.epf.deeplink.route

import androidx.annotation.Keep
import feature.epf.ui.portfolio.PfPortfolioActivity
import feature.epf.ui.portfolio.add.AddPfPortfolioActivity
import app.navigation.NavigationLaunchMode
import deeplink.route2.RouteHolder
import deeplink.route2.RouteInfo

@Keep
enum class PFRouteEnum(
    private val cls: Class<*>,
    private val  launchModes: NavigationLaunchMode? = null
) : RouteHolder {


    PF_PORTFOLIO(PfPortfolioActivity::class.java),
    ADD_PF_PORTFOLIO(AddPfPortfolioActivity::class.java);

    override fun getRouteInfo(): RouteInfo? {
        // Builds a new RouteInfo on every call. Both constants leave launchModes null.
        return RouteInfo(cls, launchModes)
    }
}
