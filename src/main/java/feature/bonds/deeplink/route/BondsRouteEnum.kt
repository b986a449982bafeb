/*
 * Maps each bonds deep-link route to the activity class it opens, and exposes both through
 * RouteHolder as a RouteInfo.
 */
package feature.bonds.deeplink.route

import androidx.annotation.Keep
import feature.bonds.ui.explore.list.MidaNexListActivity
import feature.bonds.ui.portfolio.BondsPortfolioActivity
import app.navigation.NavigationLaunchMode
import deeplink.route2.RouteHolder
import deeplink.route2.RouteInfo

@Keep
enum class BondsRouteEnum(private val cls: Class<*>, private val launchModes: NavigationLaunchMode? = null) :
    RouteHolder {
    BONDS_EXPLORE_LIST(MidaNexListActivity::class.java),
    BONDS_PORTFOLIO(BondsPortfolioActivity::class.java);

    /**
     * A new RouteInfo is built on each call, and both entries leave launchModes at its null
     * default.
     */
    override fun getRouteInfo(): RouteInfo {
        return RouteInfo(cls, launchModes)
    }
}
