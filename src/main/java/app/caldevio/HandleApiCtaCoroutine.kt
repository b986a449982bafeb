/*
 * Sends one POST request for a call-to-action and maps the reply to a single NavigateToState,
 * which it sets on the view model's navigationEvents for an observer to act on. execute is a
 * suspend function, so it must run inside a coroutine. It reaches the repository through the view
 * model it is given. Every outcome, including errors and empty replies, sets closeJourney to true.
 */
package app.caldevio

import com.raltanex.common.model.widget.CommonWidgetCtaApiResponse
import com.raltanex.core.rest.data.Result

class HandleApiCtaCoroutine(
    private val viewModel: MPINTerminalNavigationViewModel,
    private val url: String,
    private val body: String
) {

    suspend fun execute() {
        val result = viewModel.repository.commonRepository.callWidgetCta(url, body, "POST", false)
        val navigationEvents = viewModel.navigationEvents
        when (result) {
            is Result.Success -> {

                val widgetList = result.data as CommonWidgetCtaApiResponse

                // The first target present wins: an Android navlink beats a broadcast, and a
                // broadcast beats an actionResponse. For example, a reply with both navlink "x"
                // and a broadcast yields only navLink "x". An empty navlink string counts as
                // absent and falls through.
                if (widgetList.data?.navlink?.android.isNullOrEmpty()
                    .not()
                ) {
                    navigationEvents.value =
                        NavigateToState(
                            closeJourney = true,
                            navLink = widgetList.data?.navlink?.android
                        )
                } else if (widgetList.data?.broadcast != null) {

                    // A non-null broadcast does not ensure that its Android name is set. If the
                    // name is null, the handler sends nothing but still closes the journey.
                    navigationEvents.value =
                        NavigateToState(
                            closeJourney = true,
                            broadcast = widgetList.data?.broadcast?.name?.android,
                            broadcastParams = widgetList.data?.broadcast?.params
                        )
                } else if (widgetList.data?.actionResponse != null) {

                    navigationEvents.value =
                        NavigateToState(
                            closeJourney = true,
                            handleActionResponse = widgetList.data?.actionResponse
                        )
                } else {

                    // Only this fallback and the no-content and error states set hideLoader; the
                    // three target branches leave it false.
                    navigationEvents.value =
                        NavigateToState(hideLoader = true, closeJourney = true)
                }

            }

            is Result.SuccessWithNoContent -> {

                navigationEvents.value =
                    NavigateToState(hideLoader = true, closeJourney = true)
            }

            is Result.Error -> {
                //failed
                navigationEvents.value =
                    NavigateToState(hideLoader = true, closeJourney = true)
            }
        }
    }
}
