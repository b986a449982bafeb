/*
 * Deep-link routes for the bank-accounts feature, each mapping a route constant to the activity it
 * opens.
 */
package feature.bankaccounts.deeplink.route

import androidx.annotation.Keep
import com.raltanex.common.aafinvu.AccountAggregatorLinkingWebviewActivity
import feature.bankaccounts.ui.solretor.NeoSolreTorActivity
import app.navigation.NavigationLaunchMode
import deeplink.route2.RouteHolder
import deeplink.route2.RouteInfo

@Keep
enum class BankAccountsRouteEnum(
    private val cls: Class<*>,
    private val launchModes: NavigationLaunchMode? = null
) : RouteHolder {

    ACCOUNT_AGGREGATOR_LINKING_WEBVIEW(AccountAggregatorLinkingWebviewActivity::class.java),

    NEO_VIEW_ALL_TXN(NeoSolreTorActivity::class.java);


    /**
     * Neither constant passes launchModes, so both routes carry a null launch mode.
     */
    override fun getRouteInfo(): RouteInfo = RouteInfo(cls, launchModes)
}
