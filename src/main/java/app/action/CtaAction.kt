/*
 * Turns a server-described Cta into one typed UI action that an ActionListener can switch on
 * exhaustively. The companion factory reads only the cta's type string and wraps the whole Cta, so
 * handlers still get all of its fields. The one exception is "animatable": it unwraps a nested
 * Cta, resolves it through the same factory, and upgrades a plain API call into its animated
 * variant. Types the factory does not know come back as an empty OtherAction, never an exception.
 */
package app.action

import com.raltanex.common.model.Cta
import com.raltanex.common.model.getCta
import com.raltanex.common.model.graphModel.FinancialData
import com.raltanex.common.model.graphModel.GraphOptionsItem
import feature.stocks.ui.usminiapp.model.InfoIconData

sealed class CtaAction {
    /**
     * Singleton with no payload, so "refresh" and "refreshPage" both resolve to this same instance
     * and give handlers no cta to read.
     */
    object Refresh : CtaAction()
    data class Share(val cta: Cta) : CtaAction()
    data class WidgetUpdate(val cta: Cta) : CtaAction()
    data class ScrollToWidgetId(val cta: Cta) : CtaAction()
    data class ShowReturnsBottomSheet(val cta: Cta) : CtaAction()
    data class OpenWidgetBottomSheet(val cta: Cta) : CtaAction()
    data class FetchInputBroadcastData(val cta: Cta) : CtaAction()
    data class RefreshWithParams(val cta: Cta) : CtaAction()
    data class ApiCall(val cta: Cta) : CtaAction()
    data class AnimatableApiCall(val cta: Cta) : CtaAction()
    data class ShowToast(val cta: Cta, val finish: Boolean) : CtaAction()
    data class SelectFilterTabEvent(val cta: Cta?) : CtaAction()
    data class SendBroadcastEvent(val cta: Cta?) : CtaAction()
    data class PollingBottomSheet(val cta: Cta?) : CtaAction()
    data class ToggleStock(
        val type: String,
        val resultKey: String?,
        val cta: Cta?
    ) : CtaAction()
    data class ExitScreen(val cta: Cta) : CtaAction()

    data class BarGraphOptionSelected(val data: GraphOptionsItem?) : CtaAction()
    data class BarGraphSubOptionSelected(val data: GraphOptionsItem?) : CtaAction()
    data class FinancialOptionSelected(val data: FinancialData?) : CtaAction()
    data class OpenInfoBottomSheet(val infoIconData: InfoIconData) : CtaAction()
    data class FooterSectionCtaClick(val cta: Cta?) : CtaAction()
    data class FilterTransactionList(
        val cta: Cta,
        val key: String,
        val tabId: String
    ) : CtaAction()

    /**
     * Both fields default to empty, and the factory only builds it that way, for unknown types and
     * for unresolved "animatable" wrappers.
     */
    data class OtherAction(
        val message: String = "", val error: String = ""
    ) : CtaAction()

    data class Navigate(val cta: Cta, val finish: Boolean) : CtaAction()

    companion object CtaActionFactory {
        // Matching is exact and case-sensitive, and finish is passed on only to Navigate and
        // ShowToast; for example, type "navlink" with finish=true gives Navigate(cta, true).
        fun create(cta: Cta, finish: Boolean): CtaAction = when (cta.type) {
            "nav" -> Navigate(cta, finish)
            "navlink" -> Navigate(cta, finish)
            "toast" -> ShowToast(cta, finish)
            "share_app_content" -> Share(cta)
            "exit" -> ExitScreen(cta)
            "interWidgetsUpdate" -> WidgetUpdate(cta)
            "scrollToWidget" -> ScrollToWidgetId(cta)
            "api" -> ApiCall(cta)
            "refresh", "refreshPage" -> Refresh
            "returnBottomSheet" -> ShowReturnsBottomSheet(cta)
            "refreshPageWithQueryParams" -> RefreshWithParams(cta)
            "fetch_input_broadcast" -> FetchInputBroadcastData(cta)
            "select_filter_tab" -> SelectFilterTabEvent(cta)
            "widget_bottomsheet" -> OpenWidgetBottomSheet(cta)
            "send_broadcast" -> SendBroadcastEvent(cta)
            "polling_bottomsheet" -> PollingBottomSheet(cta)
            "removeWatchlist", "addWatchlist" -> AnimatableApiCall(cta)
            "animatable" -> {
                // Resolve the wrapped cta; a plain API call becomes an animatable one
                var action: CtaAction = OtherAction()
                val animatableData = cta.animatable
                // If there is no animatable payload or getCta yields null, the result stays
                // OtherAction.
                if (animatableData != null) {
                    val newCta = animatableData.getCta()
                    if (newCta != null) {
                        // Recursive with finish forced to false, so a wrapped "nav" never finishes
                        // the screen; a wrapped "animatable" recurses again.
                        action = create(newCta, false)
                        // Only ApiCall is upgraded: inner type "api" becomes
                        // AnimatableApiCall(newCta), while inner "toast" stays ShowToast(newCta,
                        // false).
                        if (action is ApiCall) {
                            action = AnimatableApiCall(newCta)
                        }
                    }
                }
                action
            }
            else -> {
                OtherAction()
            }
        }
    }
}
