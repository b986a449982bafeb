/*
 * Handles local broadcasts for StockOrderActivityNew. When the intent's action matches the page's
 * broadcast name and the "broadcast_data" map has action "exit", it schedules
 * activity.handleExit() on the main thread.
 */
package feature.stocks.ui.portfolio.domestic.stocks.detail

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper

class NewExitBroadcastReceiver(
    private val activity: StockOrderActivityNew
) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        intent?.let {
            // Only broadcasts sent under this page's broadcast name are handled
            if (intent.action == activity.viewModel.pageStateLive.value?.data?.broadcastName) {
                val map = intent.getSerializableExtra("broadcast_data") as? HashMap<String, String>
                when (map?.get("action")) {
                    "exit" -> {
                        // The call runs 50 ms later through the main looper, so it happens after
                        // onReceive has returned.
                        Handler(Looper.getMainLooper()).postDelayed(
                            {
                                activity.handleExit()
                            },
                            50
                        )
                    }
                }
            }
        }
    }

}
