/*
 * Maps rewards route names to the activity each one opens. getRouteInfo hands the navigation layer
 * that activity class plus an optional launch mode. Every entry passes only its class, so each
 * route's launch mode is null.
 */
package feature.rewards.deeplink.route

import androidx.annotation.Keep
import app.navigation.NavigationLaunchMode
import deeplink.route2.RouteHolder
import deeplink.route2.RouteInfo
import feature.rewards.valretra.view.ValreTraMiniAppActivity
import feature.rewards.view.activity.rewards.HowItWorksActivity
import feature.rewards.view.activity.techstars.RewardsHomeActivity
import feature.rewards.view.activity.techstars.TechStarClaimActivity
import feature.rewards.view.activity.techstars.TechStarDetailActivity

@Keep
enum class RewardsRouteEnum(
    private val cls: Class<*>,
    private val launchModes: NavigationLaunchMode? = null
) : RouteHolder {

    REWARDS_TECH_STAR_CLAIM(
        cls = TechStarClaimActivity::class.java
    ),
    REWARDS_TECH_STAR_HOME(
        cls = RewardsHomeActivity::class.java
    ),
    REWARDS_TECH_STAR_DETAIL(
        cls = TechStarDetailActivity::class.java
    ),
    REWARDS_HOW_IT_WORKS(
        cls = HowItWorksActivity::class.java
    ),
    MINI_SAVE_DASHBOARD(
        cls = ValreTraMiniAppActivity::class.java
    );

    /**
     * Builds a new RouteInfo on each call from the entry's class and launch mode.
     */
    override fun getRouteInfo(): RouteInfo {
        return RouteInfo(
            cls,
            launchModes,
        )
    }

}
