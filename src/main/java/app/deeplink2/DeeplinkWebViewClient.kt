package app.deeplink2

import android.app.Activity
import navigation.NavigationParams
import deeplink.impl.BaseDeeplinkRouter
import deeplink2.DeeplinkAppMeta
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class DeeplinkWebViewClient(activity:Activity, appMeta: DeeplinkAppMeta, extractor: FallbackRoute, val deeplinkRouter: NavigationParams) : BaseDeeplinkRouter(activity,appMeta,extractor) {
    override fun canHandle(url: String): Boolean {
        val host = url.toHttpUrlOrNull()?.host
        // Host checks parse the URL, so only http and https links can match by host. The custom
        // schemes are matched by a case-sensitive prefix.
        return (host != null && isHostOrSubdomain(host, "www.portal.example")) ||
            (host != null && isHostOrSubdomain(host, "www.site.example")) ||
            (host != null && isHostOrSubdomain(host, "www.app.example")) ||
            (host != null && isHostOrSubdomain(host, "money.app.example")) ||
            // The bare app.example alone: its subdomains other than the two above are API hosts.
            (host != null && host.equals("app.example", ignoreCase = true)) ||
            (host != null && isHostOrSubdomain(host, "www.broker.example")) ||
            (host != null && isHostOrSubdomain(host, "www.acme.example")) ||
            (host != null && isHostOrSubdomain(host, "www.brokerage.example")) ||
            (host != null && isHostOrSubdomain(host, "www.wealthapp.example")) ||
            (host != null && isHostOrSubdomain(host, "www.finapp.example")) ||
            (host != null && isHostOrSubdomain(host, "www.fintech.example")) ||
            (host != null && isHostOrSubdomain(host, "www.fundapp.example")) ||
            (host != null && isHostOrSubdomain(host, "www.fundsapp.example")) ||
            (host != null && isHostOrSubdomain(host, "www.funds.example")) ||
            (host != null && isHostOrSubdomain(host, "www.finance.example")) ||
            (host != null && isHostOrSubdomain(host, "www.invest.example")) ||
            (host != null && isHostOrSubdomain(host, "www.finance-app.example")) ||
            (host != null && isHostOrSubdomain(host, "www.finance-portal.example")) ||
            (host != null && isHostOrSubdomain(host, "www.company.example")) ||
            (url.startsWith("portal://"))||
            (url.startsWith("site://"))
    }

    private fun isHostOrSubdomain(host: String, domain: String): Boolean {
        return host.equals(domain, ignoreCase = true) || host.endsWith(".$domain", ignoreCase = true)
    }

}
