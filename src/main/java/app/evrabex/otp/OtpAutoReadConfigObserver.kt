/*
 * Chooses how the OTP is read from SMS once the auto-read config arrives. A config marked
 * third-party goes to the activity's own auto-read. Otherwise, including a null config, the Play
 * services SMS Retriever starts and an app-health event logs the flow. Success then registers the
 * SMS receiver, and failure goes to OtpReadCallback.
 */
package app.evrabex.otp

import analytics.AnalyticsHelper
import analytics.events.OtpReadCallback
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.tasks.Task
import com.raltanex.common.model.OtpAutoReadConfig
import feature.onboarding.login2.SuccessListenerAdapter
import feature.payment.ui.neobanktransaction.EvraBexConfirmOtpActivity
import util.MapUtils

class OtpAutoReadConfigObserver(
    private val activity: EvraBexConfirmOtpActivity
) : Function1<OtpAutoReadConfig?, Unit> {

    override fun invoke(p1: OtpAutoReadConfig?) {
        val config = p1
        // Comparing with true makes a null flag count as not third-party.
        if (config != null && config.isOtpThirdParty == true) {
            activity.startOtpAutoRead(config)
        } else {
            val signatureTask: Task<Void>? = SmsRetriever.getClient(activity).startSmsRetriever()
            // A missing flow is logged as an empty string.
            val flow = activity.flowParams["flow"]?.toString().orEmpty()
            AnalyticsHelper.trackAppHealth(
                activity,
                "generic_otp_google_retriever_started",
                MapUtils.mapOfPairs(Pair("flow", flow))
            )
            signatureTask?.addOnSuccessListener(SuccessListenerAdapter { result -> SmsReceiverRegistrar(activity).invoke(result as Void?) })
            // The config passed here may be null.
            signatureTask?.addOnFailureListener(OtpReadCallback(activity, config))
        }
    }
}
