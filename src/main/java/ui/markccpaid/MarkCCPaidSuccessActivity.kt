/*
 * Shows the success screen after a card is marked paid. On creation it sends three local
 * broadcasts by action name so in-process receivers can react, then adds a SuccessFragment that
 * carries the submit response taken from the intent.
 */
package ui.markccpaid

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.actions.FeatureBaseActivity
import app.common.format.FragmentNavigator
import feature.creditcard.markpaid.SuccessFragment
import feature.creditcard.models.MarkCCPaidSubmitResponse
import `in`.raltanex.R

class MarkCCPaidSuccessActivity : FeatureBaseActivity() {
    companion object{
        const val defaultCode = 0
    }
    override fun getScreenName(): String = "MarkCCPaidSuccess"
    /**
     * Read once from the intent and null when the extra is absent, in which case the null is
     * handed to the fragment as is.
     */
    private val responseResult by lazy {
        intent.getParcelableExtra<MarkCCPaidSubmitResponse>("markPaidSuccessResponse")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mark_cc_paid_success)
        // LocalBroadcastManager delivers these only to receivers registered within the same app
        // process.
        LocalBroadcastManager.getInstance(this)
            .sendBroadcast(Intent("INTENT_BROADCAST_REWARD_CLAIMED"))
        LocalBroadcastManager.getInstance(this)
            .sendBroadcast(Intent("INTENT_BROADCAST_MY_CC_REFRESH"))
        LocalBroadcastManager.getInstance(this)
            .sendBroadcast(Intent("INTENT_BROADCAST_REFRESH_CC_MINIAPP"))
        val fragment = SuccessFragment().apply {
            arguments = Bundle().apply {
                putParcelable("markPaidSuccessResponse", responseResult)
            }
        }
        FragmentNavigator.addFragment(
            this,
            fragment,
            R.id.fragmentContainerView,
            false,
            arrayOf<View>(),
            "MarkCCPaidSuccessFragment"
        )
    }
}
