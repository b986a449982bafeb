package deeplink.indmain.route

import androidx.annotation.Keep
import app.navigation.NavigationLaunchMode
import com.raltanex.android.ui.home.HomeActivity
import deeplink.route2.RouteHolder
import deeplink.route2.RouteInfo
import splash.SplashActivity

/**
 * Routes to the app's main screens: home (its tabs cover the dashboard and the investments) and
 * the splash screen that leads to login.
 */
@Keep
enum class IndMainRouteEnum(
    private val cls: Class<*>,
    private val launchModes: NavigationLaunchMode? = null,
) : RouteHolder {
    HOME(HomeActivity::class.java, NavigationLaunchMode.SINGLE_TOP),
    INVESTMENT(HomeActivity::class.java, NavigationLaunchMode.SINGLE_TOP),
    SPLASH(SplashActivity::class.java);

    override fun getRouteInfo(): RouteInfo = RouteInfo(cls, launchModes)
}
