/*
 * Hosts the OTP login screen. onCreate shows LoginOtpFragment with the deeplink parameters, starts
 * the SMS Retriever so OTP messages can be read automatically, and opens an install referrer
 * connection whose UtmReferrerListener takes the result. The auto-read state, timer manager, SMS
 * receiver and registration flag, is internal so other classes in the module can reach it, and
 * onDestroy releases it.
 */
package feature.onboarding.login

import android.os.Bundle
import app.actions.FeatureBaseActivity
import app.data.coroutines.FunctionSuccessListener
import analytics.AnalyticsHelper
import app.common.format.FragmentNavigator
import com.android.installreferrer.api.InstallReferrerClient
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.raltanex.core.BaseApplication
import com.raltanex.core.util.SmsReceiver
import `in`.raltanex.R
import logging.Logger2
import feature.onboarding.login2.LoginOtpFragment
import feature.onboarding.login2.SmsRetrieverRegistrar
import feature.onboarding.login2.UtmReferrerListener
import java.net.URLDecoder
import otp.OtpAutoReadManager

class VerifyOTPActivity : FeatureBaseActivity() {
    internal var installReferrerClient: InstallReferrerClient? = null
    override fun isSecureScreen(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.login)
        val tokenManager =
            BaseApplication.tokenManager
        // A caller that started this screen for a result while already logged in gets RESULT_OK at
        // once.
        if (tokenManager.isLoggedIn() && callingActivity != null) {
            // logged in
            setResult(RESULT_OK)
            finish()
        }
        registerHashReceiver()
        Logger2.log("utm_params initAppReferral")
        // The client is kept in a field so onDestroy can end the connection.
        installReferrerClient = (InstallReferrerClient.newBuilder(this).build()).also {
            it?.startConnection(UtmReferrerListener(this))
        }

        val safeParams = deeplinkParams
        val fragment = LoginOtpFragment.newInstance(safeParams)
        FragmentNavigator.showFragment(this, fragment, R.id.loginFragmentHolder, false)
    }

    /**
     * Start sms retrieval for messages matching the template of the otp messages
     */
    private fun registerHashReceiver() {
        AnalyticsHelper.trackAppHealth(this, successEvent = "google_retriever_started")
        val pendingTask = SmsRetriever.getClient(this).startSmsRetriever()

        val successListener = SmsRetrieverRegistrar(this)
        pendingTask.addOnSuccessListener(FunctionSuccessListener(successListener, 0))

        // A failed retriever start is only reported to analytics, and the exception message is
        // sent as error_msg.
        pendingTask.addOnFailureListener {
            val map = hashMapOf<String, Any?>()
            map["error_msg"] = it.message
            AnalyticsHelper.trackAppHealth(
                this,
                successEvent = "google_retriever_startup_failed",
                data = map
            )
        }
    }

    /**
     * Parses a query string of utm params into a map of decoded keys and values
     */
    fun parseUtmParams(utmParams: String?): LinkedHashMap<String, String> {
        Logger2.log("utm_params $utmParams")
        val map = LinkedHashMap<String, String>()
        // Null, empty or blank input gives an empty map.
        if (utmParams.isNullOrBlank()) {
            return map;
        }
        // For example, "utm_source=a%20b&x=&=y&z" gives only utm_source -> "a b". The pair x has a
        // blank value, =y has a blank key, and z has no '=', so its value becomes "" and it is
        // dropped.
        val params = utmParams.split("&")
        for (next in params) {
            val list = next.split("=")
            if (list.isNotEmpty()) {
                val encodedKey = list.getOrNull(0) ?: ""
                // In "a=b=c" the value is "b", and anything after a second '=' is ignored.
                val encodedValue = list.getOrNull(1) ?: ""
                if (!encodedKey.isBlank() && !encodedValue.isBlank()) {
                    // URLDecoder turns '+' into a space and %XX into characters. A malformed
                    // escape throws IllegalArgumentException. A repeated key keeps its last value.
                    val key = URLDecoder.decode(encodedKey, "UTF-8")
                    val value = URLDecoder.decode(encodedValue, "UTF-8")
                    map[key] = value
                }
            }
        }
        return map
    }

    override fun onDestroy() {
        // The timeout timer is cancelled and cleared before the manager is dropped, so it cannot
        // fire after the screen is gone.
        otpAutoReadManager?.let {
            it.timeoutTimer?.cancel()
            it.timeoutTimer = null
        }
        otpAutoReadManager = null
        installReferrerClient?.endConnection()
        super.onDestroy()
        // unregisterReceiver throws for a receiver that is not registered, so the flag must be
        // true only while smsReceiver is registered.
        if (receiverRegistered) {
            unregisterReceiver(smsReceiver)
        }
    }

    internal var receiverRegistered: Boolean = false
    /**
     * The receiver is created lazily, and onDestroy touches it only when the flag is set.
     */
    internal val smsReceiver by lazy {
        SmsReceiver()
    }
    internal var otpAutoReadManager: OtpAutoReadManager? = null
    override val isAutoReadEnabled = true
}
