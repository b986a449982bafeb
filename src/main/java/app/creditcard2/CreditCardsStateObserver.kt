/*
 * Renders MyCreditCardsViewModel states into MyCreditCardFragment. Idle shows the progress view.
 * Failure hides it and shows the message. Success hides it and fills the fragment's adapter with
 * either the cards list or the zero state list. Only the cards variant also sends its viewed
 * events to analytics, one call per event.
 */
package app.creditcard2

import analytics.AnalyticsHelper
import app.common.view.ViewUtils
import app.resource.UiState

class CreditCardsStateObserver(
    private val fragment: MyCreditCardFragment
) : (UiState<MyCreditCardsViewModel.ViewState>) -> Unit {
    override fun invoke(state: UiState<MyCreditCardsViewModel.ViewState>) {
        when (state) {
            UiState.Idle -> {
                // Idle is the loading state: the view model sets it before each load.
                ViewUtils.show(fragment.binding.progress)
            }
            is UiState.Failure -> {
                ViewUtils.hide(fragment.binding.progress)
                fragment.showError(state.message)
            }
            is UiState.Success<MyCreditCardsViewModel.ViewState> -> {
                ViewUtils.hide(fragment.binding.progress)
                when (val data = state.data) {
                    is MyCreditCardsViewModel.ViewState.MyCreditCardsViewStateData -> {

                        // Null or blank event names are skipped; each remaining name becomes a
                        // separate tracking call with no extra properties.
                        data.viewedEvents.forEach { event ->
                            if (!event.isNullOrBlank())
                                AnalyticsHelper.trackFragmentPairs(
                                    fragment,
                                    event,
                                    emptyArray(),
                                    false
                                )
                        }


                        // If the fragment has no adapter yet, the items are dropped, but the list
                        // is still made visible.
                        fragment.adapter?.let { ViewUtils.setAdapterItems(it, data.data, null) }

                        ViewUtils.show(fragment.binding.list)
                    }
                    is MyCreditCardsViewModel.ViewState.MyCreditCardsZeroStateViewData -> {
                        fragment.adapter?.let { ViewUtils.setAdapterItems(it, data.data, null) }

                        ViewUtils.show(fragment.binding.list)
                    }
                }
            }
            else -> {}
        }
    }
}
