/*
 * On tap, opens the android deeplink from the detail data's disclaimer navlink through the
 * fragment; nothing happens if the navlink or its android value is null.
 */
package app.rebalancing

import android.view.View
import app.common.view.DebouncedClickListener
import feature.mutualfunds.models.rebalancing.SwitchSuggestionsDetailData

class DisclaimerClickListener(
    private val detailData: SwitchSuggestionsDetailData,
    private val fragment: SwitchFundDetailsFragment,
) : DebouncedClickListener(500L) {

    override fun onDebouncedClick(v: View) {
        detailData.disclaimerNavlink?.android?.let {
            fragment.openDeeplink(it)
        }
    }
}
