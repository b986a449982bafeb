/*
 * Reacts to order-screen broadcasts by their action string. Selecting extended hours makes sure
 * switch1 is checked and toggles stop-loss mode. Unselecting unchecks switch1, and the close
 * action finishes the host activity.
 */
package app.stocks.foreignorder

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

internal class OrderScreenReceiver(private val fragment: OrderForeignStocksFragment) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        intent?.run {
            when {
                action == "order_screen_extended_hours_selected" -> {
                    if (fragment.binding!!.switch1.isChecked) {
                        fragment.toggleStopLossMode()
                    } else {
                        // The listener is detached while checking, so the programmatic change does
                        // not fire ctaClickListener; it is restored before the single toggle.
                        fragment.binding!!.switch1.setOnCheckedChangeListener(null)
                        fragment.binding!!.switch1.isChecked = true
                        fragment.binding!!.switch1.setOnCheckedChangeListener(fragment.ctaClickListener)
                        fragment.toggleStopLossMode()
                    }
                }
                action == "order_screen_extended_hours_unselected" -> {
                    // Here the listener stays attached, so unchecking fires it.
                    fragment.binding!!.switch1.isChecked = false
                }
                action == "us_order_screen_close" -> {
                    fragment.activity?.finish()
                }
            }
        }
    }
}
