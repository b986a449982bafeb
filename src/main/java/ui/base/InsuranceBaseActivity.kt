/*
 * Base for insurance screens. It listens for the local payment-completed broadcast from onCreate
 * until onDestroy, and PaymentCompletionReceiver calls onPaymentCompleted when an insurance
 * payment finishes.
 */
package ui.base

import android.content.IntentFilter
import android.os.Bundle
import app.actions.FeatureBaseActivity
import app.resource.CoreActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import `in`.raltanex.R

abstract class InsuranceBaseActivity : FeatureBaseActivity() {

    /**
     * Lazy, so the receiver holding this activity is built on first use in onCreate.
     */
    val paymentReceiver by lazy { PaymentCompletionReceiver(this) }

    override fun isToolbarEnabled() = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(paymentReceiver, IntentFilter("INTENT_PAYMENT_COMPLETED"))
        CoreActivity.setStatusBarColor(this, "#283964", R.color.indcolors_dark_blue, true)
    }

    /**
     * Final, so subclasses cannot skip the unregister that pairs with the registration in
     * onCreate.
     */
    final override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(paymentReceiver)
    }

    /**
     * By default this closes the screen and ignores the deep link, which may be null, unless a
     * subclass overrides it.
     */
    open fun onPaymentCompleted(deepLink: String?) {
        finish()
    }
}
