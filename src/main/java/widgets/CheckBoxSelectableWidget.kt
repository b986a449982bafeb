/*
 * Gives BaseWidget a new ExploreInvestmentTemplateV2WidgetView as its view and reports the
 * CHECK_BOX_SELECTABLE_WIDGET type string. The callbacks are passed to that view once, at
 * construction.
 */
package widgets

import android.content.Context
import app.actions.WidgetType
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.config.BaseWidget

import app.action.CheckBoxSelectableWidgetConfig
class CheckBoxSelectableWidget(context: Context, viewListener: WidgetCallbacks) :
    BaseWidget<ExploreInvestmentTemplateV2WidgetView, CheckBoxSelectableWidgetConfig>(context) {
    init {
        widgetView.viewListener = viewListener
    }

    override fun createView(context: Context) = ExploreInvestmentTemplateV2WidgetView(context)
    override fun getWidgetType() = WidgetType.CHECK_BOX_SELECTABLE_WIDGET.type
}
