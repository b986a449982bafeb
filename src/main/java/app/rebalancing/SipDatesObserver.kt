/*
 * Turns each UI state of the SIP-date request into fragment updates. Idle shows progress, and
 * Failure hides it and shows the message. Success takes the first SIP date from the response, or
 * the formatted calendar date when the list is null, then stores the list on the fragment.
 */
package app.rebalancing

import com.raltanex.common.model.PossibleSIPDateResponse
import app.resource.UiState
import utils.DateUtils

class SipDatesObserver(private val fragment: SipRebalanceFragment) : (UiState<*>) -> Unit {

    override operator fun invoke(state: UiState<*>) {
        when (state) {
            is UiState.Idle -> {
                fragment.showProgress()
            }
            is UiState.Failure -> {
                fragment.hideProgress()
                fragment.showError(state.message)
            }
            is UiState.Success -> {
                fragment.hideProgress()
                state.run {
                    // A non-null but empty list matches no branch that sets a date, so the shown
                    // SIP date stays unchanged.
                    if ((data as PossibleSIPDateResponse).sipDateList != null) {
                        if ((data as PossibleSIPDateResponse).sipDateList != null) {
                            (data as PossibleSIPDateResponse).sipDateList?.firstOrNull()?.let { sipDate ->
                                fragment.updateSipDate(sipDate)
                            }
                        }
                    } else {
                        // No dates from the server: fall back to the selected calendar date
                        val date = fragment.calendar.time
                        fragment.updateSipDate(DateUtils.formatDate(date))
                    }
                }
                // The list is stored after the update, even when null, and a payload that is not a
                // PossibleSIPDateResponse throws here.
                fragment.sipDates = (state.data as PossibleSIPDateResponse).sipDateList
            }
            else -> {}
        }
    }
}
