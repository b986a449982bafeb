/*
 * On a debounced tap, a logged-in user triggers an MF_Compare analytics event and opens the share
 * data's Android deeplink. Otherwise, or without a CoreActivity host, the tap does nothing.
 */
package app.mutualfunds.explore

import analytics.AnalyticsHelper
import android.view.View
import app.resource.CoreActivity
import feature.mutualfunds.models.funddetails.ShareData
import feature.mutualfunds.ui.newexplore.MutualFundDetailFragment
import app.common.view.DebouncedClickListener

class ShareClickListener2(val shareData: ShareData, val viewModel: MutualFundDetailFragment): DebouncedClickListener(500) {

    override fun onDebouncedClick(v: View) {
        if((viewModel.activity as? CoreActivity)?.isLoggedIn() == true) {
            AnalyticsHelper.trackFragmentPairs(viewModel, "MF_Compare", emptyArray(), false)
            shareData.linkShareData?.navLink?.android?.let { viewModel.openDeeplink(it) }
        }
    }

}
