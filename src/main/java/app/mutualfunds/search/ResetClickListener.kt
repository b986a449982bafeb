/*
 * A debounced click only asks the detail view model to cycle its sort option. Nothing else is
 * changed here.
 */
package app.mutualfunds.search

import android.view.View
import feature.mutualfunds.ui.fundsearch.SearchFundsActivity
import app.common.view.DebouncedClickListener

class ResetClickListener(val activity: SearchFundsActivity) : DebouncedClickListener(500L) {
  override fun onDebouncedClick(v: View) {
    with(activity){
      detailViewModel.cycleSortOption()
    }
  }
}
