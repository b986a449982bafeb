/*
 * Moves the flow to the investments tab by posting GoToInvestments on the shared view model.
 */
package app.otherasset

import android.view.View
import app.common.view.DebouncedClickListener

class InvestmentsClickListener(private val fragment: SuccessFragment) : DebouncedClickListener(500L) {

  override fun onDebouncedClick(v: View) {
    fragment.viewModel.mutableState.setValue(AddResult.GoToInvestments)
  }
}
