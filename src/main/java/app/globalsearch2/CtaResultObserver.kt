/*
 * Maps CTA result states onto the search fragment. Idle shows progress. Failure hides it and shows
 * the message. Success fires the CTA's broadcast and toast, then either closes the activity or
 * passes the CTA back to the fragment.
 */
package app.globalsearch2

import app.resource.UiState
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.widget.CommonWidgetCtaApiData

internal class CtaResultObserver(private val fragment: GlobalSearchFragment) :
    (UiState<*>) -> Unit {

    override fun invoke(state: UiState<*>) {
        when (state) {
            is UiState.Success<*> -> {
                // Success work needs the host activity; when the fragment has none, the state is
                // dropped and progress stays shown.
                fragment.activity?.let { activity ->
                    val data = state.data as CommonWidgetCtaApiData
                    data.cta?.broadcast?.fireBroadcast(activity)

                    fragment.hideProgress()

                    data.cta?.toast?.showToast(activity)

                    // A null type compares unequal to "exit", so a CTA without a type goes to
                    // onCtaClick.
                    if (data.cta?.type.equals("exit", true)) {
                        activity.finish()
                    } else {
                        fragment.onCtaClick(CtaDetails(data.cta))
                    }
                }
            }

            is UiState.Failure -> {
                fragment.hideProgress()
                fragment.showError(state.message)
            }

            UiState.Idle -> {
                fragment.showProgress()
            }
            else -> {}
        }
    }
}
