/*
 * When invoked, requests the FD analysis page data again for the view model's current fdId.
 */
package fixeddeposit.detail.handlers

import fixeddeposit.ui.portfolio.myfddetail.MyFdDetailActivity

class RetryAction(private val activity: MyFdDetailActivity) : Function0<Unit> {
    override fun invoke() {
        activity.viewModel.getFdAnalysisPageData(activity.viewModel.fdId)
    }
}
