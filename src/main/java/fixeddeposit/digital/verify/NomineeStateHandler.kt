/*
 * Maps UI states onto the add-nominee fragment, showing progress while idle, reporting failures,
 * and logging a page-loaded analytics event on success.
 */
package fixeddeposit.digital.verify

import app.resource.UiState
import analytics.AnalyticsHelper

class NomineeStateHandler(
    private val fragment: AddNomineeFragment
) : (UiState<*>) -> Unit {
    override fun invoke(e: UiState<*>) {
        if (e is UiState.Idle) {
            fragment.showProgress()
        } else if (e is UiState.Success) {
            val result = e.data
            fragment.hideProgress()
            // Runs on every Success state received, so each successful emission logs one more
            // page-loaded event.
            AnalyticsHelper.trackFragmentPairs(fragment, "FD_NomineeScreen_Page_Loaded", emptyArray(), false)
        } else if (e is UiState.Failure) {
            fragment.hideProgress()
            fragment.showError(e.message)
        }
    }
}
