/*
 * Debounced click handler (500L) that logs the share data's analytics event, if one is set,
 * together with its event props. It then opens the share data's Android deep link through the
 * fragment.
 */
package app.mutualfunds.explore

import android.view.View
import analytics.AnalyticsHelper
import app.common.view.DebouncedClickListener
import feature.mutualfunds.models.funddetails.ShareData
import feature.mutualfunds.ui.newexplore.MutualFundDetailFragment

class ShareDataClickListener(
    private val shareData: ShareData,
    private val callback: MutualFundDetailFragment
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        shareData.linkShareData?.eventName?.let {
            AnalyticsHelper.trackFragment(
                callback,
                it,
                shareData.linkShareData?.eventProps?.toList() ?: emptyList(),
                false
            )
        }
        // This runs whether or not an event was tracked; tracking and navigation each depend only
        // on their own field being non-null.
        shareData.linkShareData?.navLink?.android?.let { callback.openDeeplink(it) }
    }
}
