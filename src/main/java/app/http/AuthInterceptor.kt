/*
 * Each request gets JSON Accept and Android PLATFORM headers, plus either a bearer token from the
 * token store or, when no token is stored, a non-empty Mixpanel distinct id. When the server
 * answers 401, the token is read again under a lock, and logout happens only if it still equals
 * the token this request sent.
 */
package app.http

import com.raltanex.core.BaseApplication
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import okhttp3.Interceptor
import okhttp3.Response
import app.analytics.MixpanelConfigChecker
import app.session2.TokenStore2
import app.ui.AppUtils
import java.io.IOException

@Instrumented
class AuthInterceptor(
    private val context: BaseApplication,
    private val sessionManager: TokenStore2
) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val template = request.newBuilder()

        template.header("Accept", "application/json")
        template.header("PLATFORM", "Android")

        // Captured before the call so the 401 check can tell whether another request already
        // replaced the token while this one was in flight.
        val currentToken = sessionManager.getToken()

        if (!currentToken.isNullOrEmpty()) {
            template.header("Authorization", String.format("Bearer %s", currentToken))
        } else{
            // For non-logged in users add mp-distinct-id header
            MixpanelConfigChecker.getMixpanelInstance(context)?.mixpanel?.distinctId?.let { distinctUserId ->
                if(distinctUserId.isNotEmpty()) {
                    template.header("mp-distinct-id", distinctUserId)
                }
            }
        }

        val response = chain.proceed(OkHttp3Instrumentation.build(template))

        if (response.code == 401) {
            synchronized(this) {
                val newToken = sessionManager.getToken()

                // A changed token means a refresh happened elsewhere, so no logout happens.
                if (newToken != null && newToken == currentToken) {
                    newToken?.let {
                        AppUtils?.logout(context)
                    }
                }
            }
        }

        return response
    }

}
