/*
 * Scrolls the fund list back to its first row, but only when the list has items and the search
 * data asks for it.
 */
package app.mutualfunds.search

import feature.mutualfunds.ui.explore.detail.ExploreCategoryDetailViewModel
import feature.mutualfunds.ui.fundsearch.SearchFundsActivity

class ScrollToTopRunnable(val tempList: ArrayList<Any>, val data: ExploreCategoryDetailViewModel.FundSearchViewData, val activity: SearchFundsActivity) : Runnable {
  override fun run() {
    if (tempList.isNotEmpty() && data.scrollToTop) {
      // The !! requires the activity's binding to be set when this runs.
      with(activity.binding!!.list) {
        layoutManager?.scrollToPosition(0)
      }
    }
  }
}
