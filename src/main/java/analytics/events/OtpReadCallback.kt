package analytics.events

import com.google.android.gms.tasks.OnFailureListener
import com.raltanex.common.model.OtpAutoReadConfig
import feature.payment.ui.neobanktransaction.EvraBexConfirmOtpActivity
import analytics.AnalyticsHelper
import kotlin.Pair

/**
 * Both fields are cast per entry point: to i0_2 and TrackSelectionArray in invoke, to EvraBexConfirmOtpActivity
 * and OtpAutoReadConfig in onFailure.
 */
class OtpReadCallback(
    val owner: Any?,
    val config: Any?
) : h9.k_2.a_2<Any>, OnFailureListener {

    override operator fun invoke(v: Any) {
        val detail = owner as i0_2
        val type = config as com.google.android.exoplayer2.trackselection.TrackSelectionArray
        val dialog = v as com.google.android.exoplayer2.w_2.c_2

        val prefix = detail.h
        return dialog.h0(prefix, type)
    }

    /**
     * Called when the SMS retriever task fails; the failure is tracked and recorded.
     */
    override fun onFailure(exception: Exception) {
        val view = owner as EvraBexConfirmOtpActivity
        val config = config as OtpAutoReadConfig?

        // Auto read is started again with the same config before the failure is tracked.
        view.startOtpAutoRead(config)

        // "flow" falls back to "" when flowParams or its entry is null.
        val finalPairs = arrayOf<Pair<String, Any>>("flow" to (view.flowParams?.get("flow") ?: ""))
        val map = hashMapOf(*finalPairs)
        AnalyticsHelper.trackAppHealth(view, "generic_otp_google_retriever_failed", map, 9)
        xd.f_2.a().c(Exception("genric screen otp read exception -- $exception"))
    }
}
