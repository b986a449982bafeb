/*
 * Result contract that launches an IntentSenderRequest and returns the raw result code and data
 * intent as an ActivityResult.
 */
package resultcontract

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest

class IntentSenderContract : ResultContract<IntentSenderRequest, ActivityResult>() {

    /**
     * Uses the same action and extra keys as AndroidX's own intent-sender contract.
     */
    override fun createIntent(
        context: ComponentActivity,
        input: IntentSenderRequest
    ) = Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
        .putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", input)

    override fun parseResult(intent: Intent?, resultCode: Int) =
        ActivityResult(resultCode, intent)
}
