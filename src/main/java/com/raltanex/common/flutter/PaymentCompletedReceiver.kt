/*
 * Finishes the given FlutterBaseActivity when a broadcast with the exact action
 * INTENT_PAYMENT_COMPLETED arrives, and ignores every other action or a null intent.
 */
package com.raltanex.common.flutter

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class PaymentCompletedReceiver(private val activity: FlutterBaseActivity) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        if (intent?.action == "INTENT_PAYMENT_COMPLETED") {
            activity.finish()
        }
    }
}
