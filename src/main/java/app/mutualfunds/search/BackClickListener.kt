/*
 * Debounced click handler that sends the search screen through its normal back-press handling.
 */
package app.mutualfunds.search

import android.view.View
import feature.mutualfunds.ui.fundsearch.SearchFundsActivity
import app.common.view.DebouncedClickListener

class BackClickListener (val activity: SearchFundsActivity) : DebouncedClickListener(500L) {
  override fun onDebouncedClick(v: View) {
    activity.onBackPressed()
  }

}
