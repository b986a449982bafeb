/*
 * Maps each insurance deep-link route to the activity it opens, plus an optional launch mode that
 * both current entries leave null, and exposes the pair through RouteHolder.
 */
package feature.insurance.deeplink.route

import androidx.annotation.Keep
import app.navigation.NavigationLaunchMode
import deeplink.route2.RouteHolder
import deeplink.route2.RouteInfo
import ui.home.InsuranceHomeActivity
import ui.paymentStatus.InsurancePaymentStatusActivity

@Keep
enum class InsuranceRouteEnum(
    private val cls : Class<*>,
    private val launchModes: NavigationLaunchMode? = null
) : RouteHolder {

    INSURANCE_HOME(InsuranceHomeActivity::class.java),

    INSURANCE_PAYMENT_STATUS(InsurancePaymentStatusActivity::class.java);

    /**
     * Builds a new RouteInfo on every call rather than caching one.
     */
    override fun getRouteInfo(): RouteInfo {
            return RouteInfo(cls, launchModes)
    }
}
