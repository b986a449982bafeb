/*
 * Runs one CTA request for the stock detail tab and turns its result into view-model updates.
 * invoke launches the CTA through viewModel.config.launchCta and then branches on the result. A
 * GeneralResponse refreshes the filter tabs and widget list, pushes broadcasts and fires a
 * follow-up CTA. A BottomSheetGainsXirr2 opens the returns bottom sheet, and an error becomes a
 * navigation, dialog or error-message event. viewModel.isInitialized is raised before the request
 * and lowered once the result has been handled.
 */
package feature.stocks.ui.portfolio.domestic.stocks.detail

import app.action.CtaAction
import app.actions.GeneralResponse
import com.raltanex.common.indwidget.ralvitia.model.BottomSheetGainsXirr2
import com.raltanex.common.model.Cta
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.Result
import kotlinx.coroutines.CoroutineScope
import app.config.WidgetConfig

internal class ApiCallAndUpdateLambda(
    private val viewModel: StockDetailPageTabViewModel,
    private val cta: Cta?,
    private val sourceType: String?,
    private val append: Boolean,
) {
    suspend fun invoke(coroutineScope: CoroutineScope) {
        // A missing CTA returns before isInitialized is touched, so no state changes at all.
        if (cta == null) return
        viewModel.isInitialized = true
        when (val data = viewModel.config.launchCta(cta, fireStore = viewModel.eventHandler, pageName = sourceType)) {
            is Result.Success<*> -> {
                when (val stocksMiniAppGeneralResponse = data.data) {
                    is GeneralResponse -> {
                        viewModel.uiEvents.setValue(StockDetailPageViewEvents(false))
                        val shoppingLannaChipWidgets = stocksMiniAppGeneralResponse.data?.contentSection?.widgetList
                        if (shoppingLannaChipWidgets != null) {
                            val paginate = stocksMiniAppGeneralResponse.data?.contentSection?.paginate
                            // Appending happens only when new widgets arrived. For example, 3
                            // widgets on screen plus 2 fetched gives 5, and null entries of the
                            // new page are dropped. An empty page, or append set to false, passes
                            // the fetched list as it is and replaces the current one.
                            val templatesList = if (append && shoppingLannaChipWidgets.isNotEmpty()) {
                                ArrayList<WidgetConfig>().apply {
                                    viewModel.widgetList.value?.list?.let {
                                        addAll(it)
                                    }
                                    addAll(shoppingLannaChipWidgets.filterNotNull())
                                }
                            } else {
                                shoppingLannaChipWidgets
                            }
                            viewModel.refreshFilterTabs(paginate, templatesList)
                        } else {
                            // Without contentSection widgets, the top-level widgets are used with
                            // no pagination info.
                            viewModel.refreshFilterTabs(null, stocksMiniAppGeneralResponse.data?.widgets)
                        }
                        // Broadcasts go out in two calls. The first sends the response's own
                        // broadcast. The second sends the primary action's broadcastList, or its
                        // single broadcast when that list is null or empty. Either call may carry
                        // a list holding null.
                        viewModel.updateBroadcasts(listOf(stocksMiniAppGeneralResponse.data?.broadcast))
                        viewModel.updateBroadcasts(stocksMiniAppGeneralResponse.data?.actionResponse?.primary?.broadcastList?.takeIf { it.isNotEmpty() } ?: run {
                            listOf(stocksMiniAppGeneralResponse.data?.actionResponse?.primary?.broadcast)
                        })

                        // A present actionResponse takes priority: its primary CTA is fired, and
                        // the top-level cta is ignored even when primary is null.
                        if (stocksMiniAppGeneralResponse.data?.actionResponse != null) {
                            stocksMiniAppGeneralResponse.data?.actionResponse?.primary?.let {
                                viewModel.handleEvent(
                                    event = CtaAction.CtaActionFactory.create(
                                        cta = it,
                                        finish = false
                                    )
                                )
                            }
                        } else {
                            stocksMiniAppGeneralResponse.data?.cta?.let {
                                viewModel.handleEvent(
                                    event = CtaAction.CtaActionFactory.create(
                                        cta = it,
                                        finish = false
                                    )
                                )
                            }
                        }
                    }
                    is BottomSheetGainsXirr2 -> {
                        // The sheet is shown only when the request came from the returns bottom
                        // sheet. Other sources drop this response, and response types other than
                        // the two handled here are ignored.
                        if (sourceType == "returns_bottomsheet") {
                            viewModel.uiEvents.postValue(
                                StockDetailPageViewEvents(
                                    false,
                                    showReturnBottomSheet = stocksMiniAppGeneralResponse
                                )
                            )
                        }
                    }
                }
            }
            is Result.Error -> {
                data.error.let {
                    // Code 423 is skipped, so it produces no dialog, navigation or message.
                    if (it.code != 423) {
                        // The raw error body is parsed as StockCommonError. A navCta wins over a
                        // dialog, and if neither is present or parsing yields null, the plain
                        // error message is shown. finishCallingScreen must be exactly true to
                        // finish the screen.
                        val appError = BaseApplication.AppLogger.jsonParser().parseObject(StockDetailPageViewModel.StockCommonError::class.java, data.error.rawMessage)
                        var isHandled = false
                        appError?.let { error ->
                            error.data?.navCta?.let { navCta ->
                                viewModel.handleEvent(
                                    event = CtaAction.CtaActionFactory.create(
                                        cta = navCta,
                                        finish = error.data?.finishCallingScreen == true
                                    )
                                )
                                isHandled = true
                            } ?: run {
                                error.data?.dialog?.let { dialog ->
                                    viewModel.uiEvents.setValue(
                                        StockDetailPageViewEvents(
                                            false,
                                            showDismissDialog = dialog
                                        )
                                    )
                                    isHandled = true
                                }
                            }
                        }
                        if (!isHandled) {
                            viewModel.uiEvents.setValue(
                                StockDetailPageViewEvents(false, showError = data.error.message)
                            )
                        }
                    }
                }
            }
            is Result.SuccessWithNoContent -> viewModel.uiEvents.setValue(StockDetailPageViewEvents(false, "Something went wrong. Please try again later."))
        }
        // Reached after every branch, including those that ignore the response, so the flag stays
        // true only while launchCta and its handling run.
        viewModel.isInitialized = false
    }
}
