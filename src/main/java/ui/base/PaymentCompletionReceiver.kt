/*
 * Narrows local payment-completed broadcasts to those whose source extra is insurance, then hands
 * the completion nav link to the owning activity.
 */
package ui.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class PaymentCompletionReceiver(val activity: InsuranceBaseActivity) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // The source match ignores case, so "Insurance" passes; a missing source extra fails the
        // check and nothing happens.
        if (intent?.action == "INTENT_PAYMENT_COMPLETED"
            && "insurance".equals(intent.getStringExtra("source"), ignoreCase = true)) {
            val paymentCompletionNavLink = intent.getStringExtra("paymentCompletionNavLink")
            activity.onPaymentCompleted(paymentCompletionNavLink)
        }
    }
}
