package rewards.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import rewards.viewmodel.claimedCardDetailsFetch

internal class ClaimedRewardReceiver(
    private val fragment: ClaimedCardDetailFragment
) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // Acts only on the page-refresh action, the same action the fragment's filter registers.
        if (null != intent && intent.action == "claimed_reward_page_refresh") {

            // get the data from the intent
            val data = intent.getSerializableExtra("broadcast_data") as? HashMap<String, String>

            fragment.viewModel.apply {
                // merge the broadcast data into the extra params and fetch the details again
                data?.forEach {
                    // Nothing is merged when extraParams is null or the extra is missing or not a
                    // HashMap. The details are refetched either way.
                    extraParams?.put(it.key, it.value)
                }

                viewModelScope.launch {
                    claimedCardDetailsFetch()
                }
            }
        }
    }

}
