/*
 * On a click that passes the debounce (500 given to the base listener), writes ResetState to the
 * activity-shared uiStateLive.
 */
package app.investment.fdsuccess

import android.view.View
import app.common.view.DebouncedClickListener
import app.fdadd.AddDepositStepOneViewModel

class AddMoreInvestmentClick(
        val parent: AddFdSuccessFragment
) : DebouncedClickListener(500) {

    override fun onDebouncedClick(view: View) {
        parent.viewModel.uiStateLive.value = AddDepositStepOneViewModel.FdAddUiState.ResetState
    }
}
