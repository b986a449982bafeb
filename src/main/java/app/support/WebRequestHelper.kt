/*
 * Builds the headers and the query parameter sent with web page requests, and decides whether a
 * URL's host is allowed. The token, version and member id are read once when the helper is built,
 * so getHeaders repeats those values for its whole lifetime. Only the session part of the trace id
 * is read again on each call.
 */
package app.support

import android.net.Uri
import app.data.coroutines.CommonRepository
import app.ui.AppUtils2.buildRequestId
import com.raltanex.common.model.IndWebWhitelistedDomainData
import com.raltanex.core.BaseApplication
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 *
 * This class contains some of the common web utilities that are used across different
 * use cases.
 */
class WebRequestHelper(val app: BaseApplication,private  val commonRepository: CommonRepository ) {
    val userId =BaseApplication.tokenManager.getToken().toString()
    val platform = "ANDROID"
    val appVersion = app.packageManager?.getPackageInfo(app.packageName, 0)?.versionName.orEmpty()
    /**
     * Formats as "Bearer <token>", and through %s a null token becomes "Bearer null".
     */
    private val authToken = String.format("Bearer %s", BaseApplication.tokenManager.getToken())

    private val traceId = app.tracker.getMemberId()
    val memberId = app.tracker.getMemberId()

    /**
     * This utility method is used to return headers that are supposed to be sent in every
     * request of a web url
     */
    fun getHeaders(): HashMap<String, String> {
        val headers = HashMap<String, String>()
        headers["Authorization"] = authToken
        headers["platform"] = platform
        headers["version"] = appVersion
        headers["X-Amzn-Trace-Id"] = buildRequestId(traceId, commonRepository.sessionId)

        // A member id of zero leaves out both spellings of the member id header.
        if (memberId != 0) {
            headers["member_id"] = memberId.toString()
            headers["memberId"] = memberId.toString()
        }
        return headers
    }

    fun addPlatformParam(url: String): String {
        val uri =
            Uri.parse(url).buildUpon().appendQueryParameter("platform", platform).build()
        return uri.toString()
    }

    companion object {
        fun isWhitelistedUrl(commonRepository: CommonRepository?, url: String?, appendAuth: Boolean): Boolean {
            if (url.isNullOrEmpty()) return false
            var httpUrl: HttpUrl? = null
            // toHttpUrl throws IllegalArgumentException for malformed or non-http(s) URLs, and
            // that case returns false below.
            try {
                httpUrl = url.toHttpUrl()
            } catch (e: IllegalArgumentException) {
                //ignore
            }
            if (httpUrl == null)
                return false

            val remoteConfig = commonRepository?.remoteConfig?.getString("webview_whitelisted_domains")
            val domainData = BaseApplication.jsonParser.fromJson(
                IndWebWhitelistedDomainData::class.java,
                remoteConfig
            )

            val whitelistedDomains = domainData?.whitelistedDomains
            val domain = httpUrl.host
            // With no configured list, only hosts ending in ".platform.example" are accepted,
            // whatever appendAuth is.
            if (whitelistedDomains.isNullOrEmpty()) {
                return domain.endsWith(".platform.example")
            }

            // The first entry whose suffix ends the host decides the result, and entries with a
            // null or empty suffix are skipped.
            domainData?.whitelistedDomains?.filterNotNull()?.forEach {
                val suffix = it.suffix
                if (!suffix.isNullOrEmpty() && domain.endsWith(suffix)) {
                    // When auth data is asked for, a match fails only if appendAuthData is
                    // explicitly false; null counts as allowed.
                    return !appendAuth || it.appendAuthData != false
                }
            }
            return false
        }
    }
}
