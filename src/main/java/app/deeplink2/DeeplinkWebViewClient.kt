/*
 * Router that claims a URL when its host matches one of the app's link domains or its text starts
 * with one of two custom schemes. Host matching ignores case and covers subdomains, and URL
 * parsing goes through OkHttp's HttpUrl.
 */
package app.deeplink2

import android.app.Activity
import navigation.NavigationParams
import deeplink.impl.BaseDeeplinkRouter
import deeplink2.DeeplinkAppMeta
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class DeeplinkWebViewClient(activity:Activity, appMeta: DeeplinkAppMeta, extractor: FallbackRoute, val deeplinkRouter: NavigationParams) : BaseDeeplinkRouter(activity,appMeta,extractor) {
    override fun canHandle(url: String): Boolean {
        // Custom-scheme URLs do not parse as HttpUrl, so host is null for them. Only the
        // case-sensitive startsWith checks can accept them.
        val host = url.toHttpUrlOrNull()?.host
        return (host != null && isHostOrSubdomain(host, "www.portal.example")) ||
            (host != null && isHostOrSubdomain(host, "www.site.example")) ||
            (host != null && isHostOrSubdomain(host, "www.app.example")) ||
            // The app's other link hosts (the manifest's); the bare app.example alone, its other subdomains are API hosts.
            (host != null && (host.equals("app.example", ignoreCase = true) || listOf("money.app.example",
                "www.broker.example", "www.acme.example", "www.brokerage.example", "www.wealthapp.example",
                "www.finapp.example", "www.fintech.example", "www.fundapp.example", "www.fundsapp.example",
                "www.funds.example", "www.finance.example", "www.invest.example", "www.finance-app.example",
                "www.finance-portal.example", "www.company.example").any { isHostOrSubdomain(host, it) })) ||
            (url.startsWith("portal://"))||
            (url.startsWith("site://"))
    }

    /**
     * The leading dot in the suffix requires a label boundary. For domain a.b, host m.a.b matches
     * but xa.b does not.
     */
    private fun isHostOrSubdomain(host: String, domain: String): Boolean {
        return host.equals(domain, ignoreCase = true) || host.endsWith(".$domain", ignoreCase = true)
    }

}
