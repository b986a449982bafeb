/*
 * Handles local broadcasts for StockOrderActivity. When the serialized "broadcast_data" map has
 * action "exit", it launches HandleExitDelayCoroutine on the view model's scope.
 */
package feature.stocks.ui.portfolio.domestic.stocks.detail

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ExitBroadcastReceiver(
    private val activity: StockOrderActivity
) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent, a missing or non-map extra, or any other action does nothing. The
        // intent's own action is not checked.
        intent?.run {
            val map = intent.getSerializableExtra("broadcast_data") as? HashMap<String, String>
            activity.viewModel.run {
                when (map?.get("action")) {
                    "exit" -> {
                        viewModelScope.launch(
                            block = HandleExitDelayCoroutine(this)
                        )
                    }
                }
            }
        }
    }

}
