/*
 * Listens for the INTENT_KYC_COMPLETED action and then has the owning fragment's view model
 * refetch profile verification status in its homeScope.
 */
package app.kyc.documents

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.launch
import scopes.homeScope

class KycCompletedReceiver(private val owner: TordaRiaIntroFragment): BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // Null intents are ignored.
        intent ?: return
        if(intent.action == "INTENT_KYC_COMPLETED") {
            owner.viewModel.homeScope.launch {
                owner.viewModel.fetchProfileVerificationStatus()
            }
        }
    }


}
