/*
 * Maps each onboarding route to the Activity class it opens and an optional launch mode, and
 * getRouteInfo packs both into a RouteInfo for the deeplink routing. None of the three entries
 * passes a launch mode, so each reports null.
 */
package feature.onboarding.deeplink.route

import androidx.annotation.Keep
import app.navigation.NavigationLaunchMode
import deeplink.route2.RouteHolder
import deeplink.route2.RouteInfo
import feature.onboarding.ProfileMoreActivity
import feature.onboarding.login.VerifyOTPActivity
import routing.NoActivity

@Keep
internal enum class OnboardingRouteEnum(
    private val cls: Class<*>,
    private val launchModes: NavigationLaunchMode? = null
) : RouteHolder {

    NO_ACTIVITY(NoActivity::class.java),
    PROFILE_MORE(ProfileMoreActivity::class.java),
    VERIFY_OTP_ACTIVITY(VerifyOTPActivity::class.java),
    ;


    override fun getRouteInfo(): RouteInfo {
        return RouteInfo(cls, launchModes)
    }
}
