/*
 * Registers the toggle detail widget: it pairs ToggleDetailWidgetConfig with a freshly created
 * ToggleDetailWidget2 view and reports its type string from WidgetType.
 */
package toggledetail

import android.content.Context
import android.view.View
import app.actions.WidgetType
import app.config.BaseWidget
import com.raltanex.common.indwidget.toggledetailwidget.ToggleDetailWidgetConfig

class ToggleDetailWidget(context: Context) : BaseWidget<ToggleDetailWidget2, ToggleDetailWidgetConfig>(context) {

    override fun createView(context: Context): ToggleDetailWidget2 {
        return ToggleDetailWidget2(context)
    }

    override fun getWidgetType(): String {
        return WidgetType.TOGGLE_DETAIL_WIDGET.type
    }
}
