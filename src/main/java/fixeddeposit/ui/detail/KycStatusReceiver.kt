package fixeddeposit.ui.detail

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

// Marks KYC as done, or closes the screen when KYC stays incomplete.
class KycStatusReceiver(private val activity: FDGeneralRedirectionActivity) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null) return
        // Completion only sets the flag that onNewIntent reads; incompletion closes the screen.
        // Other actions are ignored.
        when (intent.action) {
            "INTENT_KYC_COMPLETED" -> activity.viewModel.kycDone = true
            "INTENT_KYC_INCOMPLETE" -> activity.finish()
        }
    }
}
