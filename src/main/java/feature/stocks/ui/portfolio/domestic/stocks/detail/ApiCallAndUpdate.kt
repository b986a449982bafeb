/*
 * Launches a CTA through the view model's repository and applies the result to the page. On
 * success with a GeneralResponse it resets uiState, replaces broadcastList, hands the widgets to
 * applyFilterTabs and forwards the next CTA to handleUiEvent. An error publishes only its message,
 * and a no-content result leaves all state untouched.
 */
package feature.stocks.ui.portfolio.domestic.stocks.detail

import app.action.CtaAction
import app.actions.GeneralResponse
import com.raltanex.common.model.Cta
import com.raltanex.core.rest.data.Result

internal suspend fun StockDetailPageViewModel.apiCallAndUpdate(cta: Cta, source: String) {
    when (val response = repository.launchCta(cta, source, stocksRequest = stockRequest, assetsType = assetType)) {
        is Result.Success -> {
            if (response.data is GeneralResponse) {
                val generalResponse = response.data as? GeneralResponse
                if (generalResponse != null) {
                    // Resetting to a default instance clears any loading or error flag left by an
                    // earlier call before the new content is applied.
                    uiState.value = StockDetailPageViewEvents()
                    broadcastList.value = listOfNotNull(generalResponse.data?.broadcast)
                    // Prefer the primary action's broadcast list, else its single broadcast
                    if (generalResponse.data?.action?.primary?.broadcastList?.isNullOrEmpty() == false)
                        generalResponse.data?.action?.primary?.broadcastList?.let { broadcastList.value = it }
                    else broadcastList.value = listOfNotNull(generalResponse.data?.action?.primary?.broadcast)
                    // Widgets in contentSection are paired with its paginate data; when they are
                    // absent, the top-level widgets are used with no pagination, and that list may
                    // itself be null.
                    val widgetList = generalResponse.data?.contentSection?.widgetList
                    if (widgetList != null) {
                        applyFilterTabs(
                            generalResponse.data?.contentSection?.paginate,
                            widgetList
                        )
                    } else {
                        applyFilterTabs(null, generalResponse.data?.widgets)
                    }

                    // When an action block exists, its primary CTA wins and the top-level cta is
                    // ignored, even if primary is null; each created CtaAction gets false as its
                    // second argument.
                    if (generalResponse.data?.action != null) {
                        generalResponse.data?.action?.primary?.let {
                            handleUiEvent(CtaAction.create(it, false))
                        }
                    } else {
                        generalResponse.data?.cta?.let {
                            handleUiEvent(CtaAction.create(it, false))
                        }
                    }
                }
            }
        }
        is Result.Error -> {
            // Replacing the whole state drops every other pending event and keeps only the error
            // text.
            uiState.value = StockDetailPageViewEvents(
                showError = response.error.message
            )
        }
        is Result.SuccessWithNoContent -> Unit
    }
}
