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
            (url.startsWith("portal://"))||
            (url.startsWith("site://"))
    }

    private fun isHostOrSubdomain(host: String, domain: String): Boolean {
        return host.equals(domain, ignoreCase = true) || host.endsWith(".$domain", ignoreCase = true)
    }

}
