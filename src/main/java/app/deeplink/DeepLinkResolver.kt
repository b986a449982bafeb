package app.deeplink

import android.net.Uri
import feature.payment.model.genericPayment.PaymentsCta
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * Maps a payment CTA nav link to a [PaymentNavigationEvent].
 *
 * Recognises:
 *   - A second path segment `select-bank` with a `basket_id` query parameter → [OpenBankSelectionScreen]
 *     (without `basket_id` no event is returned)
 *   - A link with a non-empty `page` query parameter → [OpenWidgetPageNavLink]
 *   - Any other link → [OpenNavLink]
 */
object DeepLinkResolver {
    /**
     * Only a CTA whose type is "navlink" and whose link is non-empty is parsed. Anything else,
     * including a null CTA, yields null.
     */
    @JvmStatic
    fun fromCta(cta: PaymentsCta?): PaymentNavigationEvent? {
        val navLink = cta?.navLink
        if (!navLink.isNullOrEmpty() && cta?.ctaType == "navlink") return parseDeepLink(navLink)
        return null
    }

    @JvmStatic
    fun parseDeepLink(link: String): PaymentNavigationEvent? {
        val uri = Uri.parse(link)
        val segments = uri.pathSegments ?: emptyList()
        // The route is the second path segment. For example, "/pay/select-bank" gives
        // "select-bank", and a single-segment path gives null.
        val routeSegment = if (segments.isNotEmpty()) segments.getOrNull(1) else null

        if (routeSegment == "select-bank") {
            // A select-bank link without basket_id returns null rather than falling through to the
            // other cases.
            val basketId = uri.getQueryParameter("basket_id") ?: return null
            val params = HashMap<String, String>()
            // Parameters without a value are stored as "". If copying throws, the entries copied
            // so far are kept.
            runCatching { uri.queryParameterNames.forEach { key -> params[key] = uri.getQueryParameter(key) ?: "" } }
            return OpenBankSelectionScreen(basketId, params)
        }

        val httpUrl = try {
            link.toHttpUrl()
        } catch (e: IllegalArgumentException) {
            null
        }
        if (httpUrl != null) {
            val pageName = httpUrl.queryParameter("page")
            if (!pageName.isNullOrEmpty()) {
                val params = HashMap<String, String>()
                runCatching { httpUrl.queryParameterNames.forEach { key -> params[key] = httpUrl.queryParameter(key) ?: "" } }
                return OpenWidgetPageNavLink(params)
            }
        }

        // This fallback is used when there is no select-bank route and no non-empty page
        // parameter.
        return OpenNavLink(link)
    }
}
