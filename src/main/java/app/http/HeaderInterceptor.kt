/*
 * Rebuilds requests whose host contains either app domain, except the cdn and static hosts, adding
 * trace, device-info, md-id and version headers and possibly a member_id query parameter. Member,
 * family and joint account ids come from the user repository first. When an id there is zero, it
 * is looked up from the tracker and cached back. Other requests go through unchanged apart from
 * being rebuilt.
 */
package app.http

import app.data.coroutines.CommonRepository
import app.data.coroutines.UserRepository
import com.raltanex.core.BaseApplication
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response
import app.ui.AppUtils2
import java.io.IOException

/*
  Modifies headers of requests sent to the app's own domains
 */
@Instrumented
class HeaderInterceptor(context: BaseApplication): Interceptor {

    // These domains requires these headers to be added
    private val primaryDomain = "portal.example"
    private val secondaryDomain = "account.example"
    private val preferences: CommonRepository = CommonRepository.getInstance(context)
    private val userRepository = UserRepository.getInstance(context)
    /**
     * Built once, on first use, from the device id stored at that moment; later device id changes
     * are not reflected.
     */
    private val c_info by lazy {
        AppUtils2.buildDeviceInfo(context, preferences.deviceId)
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val requestBuilder = originalRequest.newBuilder()
        val domain = originalRequest.url.host

        // Substring match, so any host containing these strings, including subdomains, qualifies.
        if (domain.contains(primaryDomain) || domain.contains(secondaryDomain)) {

            val url = chain.request().url.host

            if (!url.equals("cdn.portal.example", true) && !url.equals("static.portal.example", true)) {
                var memberId = userRepository.memberId
                // A zero id means none cached yet; a nonzero tracker value is written back so
                // later requests skip the lookup.
                if (memberId == 0) {
                    memberId = userRepository.application.tracker.getMemberId()
                    if (memberId != 0)
                        userRepository.memberId = memberId
                }

                var familyId = userRepository.familySwitchId
                if (familyId == 0) {
                    familyId = userRepository.application.tracker.getFamilySwitchId()
                    // Negative tracker values are treated as no family switch, just like zero.
                    if (familyId > 0)
                        userRepository.setFamilySwitchId(familyId)
                    else
                        familyId = 0
                }

                var jointAccountId = userRepository.jointAccountId
                if (jointAccountId == 0) {
                    jointAccountId = userRepository.application.tracker.prefs.getInt("jointAccountId", 0)
                    if (jointAccountId != 0)
                        userRepository.jointAccountId = jointAccountId
                }

                val urlBuilder: HttpUrl.Builder = originalRequest.url.newBuilder()

                //add custom header to request
                val sessionId = preferences.sessionId
                val traceHeader = originalRequest.header("request-id")
                // An existing request-id header is kept and combined, e.g. "abc", session "s1",
                // member 42 gives "request_id=abc##s1##42;requested_by=android"; a member id of
                // zero or less leaves the last part empty.
                val parsedHeader = if (traceHeader.isNullOrEmpty()) {
                    AppUtils2.buildRequestId(memberId, sessionId)
                } else {
                    val member = if (memberId > 0) {
                        "$memberId"
                    } else {
                        ""
                    }
                    "request_id=${traceHeader}##$sessionId##$member;requested_by=android"
                }
                requestBuilder.addHeader("X-Amzn-Trace-Id", parsedHeader)
                requestBuilder.addHeader("c_info", c_info)
                // A family switch to a different member wins, e.g. member 5 and family 9 add
                // member_id=9; otherwise a positive joint account id is used, and with neither no
                // parameter is added.
                if (memberId != familyId && memberId != 0 && familyId != 0 ) {
                    // The built URL is discarded here; the parameter stays on urlBuilder and takes
                    // effect when it is built below.
                    urlBuilder.addQueryParameter("member_id", familyId.toString()).build()
                } else if (jointAccountId > 0) {
                    urlBuilder.addQueryParameter("member_id", jointAccountId.toString()).build()
                }
                preferences.mdId?.let { mdId->
                    if(mdId.isNotEmpty()) {
                        requestBuilder.addHeader("md-id",mdId)
                    }
                }
                requestBuilder.addHeader("version", BaseApplication.appBuildMeta.versionName)

                val newUrl = urlBuilder.build()
                requestBuilder.url(newUrl)

            }
        }

        // Requests that were not modified are still rebuilt through the instrumentation wrapper
        // before proceeding.
        return chain.proceed(OkHttp3Instrumentation.build(requestBuilder))
    }
}
