/*
 * On tap, refreshes the user profile through the fragment and, in its callback, runs
 * CreateOrderAction for the detail data once the fragment's lifecycle is started, provided the
 * fragment is not dead; with no switchData it returns at once and does nothing.
 */
package app.rebalancing


import android.view.View
import androidx.lifecycle.lifecycleScope
import app.common.view.DebouncedClickListener
import feature.mutualfunds.models.rebalancing.SwitchSuggestionsDetailData

class SwitchDetailsClickListener(
    private val detailData: SwitchSuggestionsDetailData,
    private val fragment: SwitchFundDetailsFragment,
) : DebouncedClickListener(500L) {

    override fun onDebouncedClick(v: View) {
        detailData.let {
            val switchData = it.switchData ?: return
            fragment.updateUserProfileBasicAndAdvanced {
                if (!fragment.isDead()) {
                    fragment.lifecycleScope.launchWhenStarted {
                        CreateOrderAction(
                            fragment,
                            switchData,
                            detailData
                        ).run()
                    }
                }
            }
        }
    }
}
