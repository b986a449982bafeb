/*
 * Refetches a detail fragment's widget when a trade is added or trades need a refresh,
 * incrementing the view model's refreshCount first. Other actions, a null intent or a missing
 * widget id do nothing.
 */
package app.telvizo.detail

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class TradeBroadcastReceiver(private val owner: TelviZoDetailFragment) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        intent?.let {
            // An action can match only one of the two checks, so one broadcast starts at most one
            // fetch.
            if (it.action == "intent_broadcast_added_trade" && owner.widgetId != null) {
                owner.viewModel.refreshCount++
                owner.viewModel.fetchWidgetDataById(
                    owner.widgetId!!,
                    owner.productId,
                    owner.widgetUrl,
                    owner.prioritizeUrlOverWidgetId
                )
            }
            if (it.action == "intent_broadcast_trade_refresh" && owner.widgetId != null) {
                owner.viewModel.refreshCount++
                owner.viewModel.fetchWidgetDataById(
                    owner.widgetId!!,
                    owner.productId,
                    owner.widgetUrl,
                    owner.prioritizeUrlOverWidgetId
                )
            }
        }
    }
}
