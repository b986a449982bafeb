package toggledetail

import android.content.Context
import android.view.View
import app.actions.WidgetType
import app.config.BaseWidget

class ToggleDetailWidget(context: Context) : BaseWidget(context) {

    /**
     * Every instance renders through a ToggleDetailWidget2 view; this class supplies the type key.
     */
    override fun createView(context: Context): View {
        return ToggleDetailWidget2(context)
    }

    override fun getWidgetType(): String {
        return WidgetType.TOGGLE_DETAIL_WIDGET.type
    }
}
