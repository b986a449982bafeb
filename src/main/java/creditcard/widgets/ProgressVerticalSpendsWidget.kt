package creditcard.widgets

import android.content.Context
import android.view.View
import app.actions.WidgetType
import app.config.BaseWidget
import app.widgets2.HorizontalListWidget

class ProgressVerticalSpendsWidget(context: Context) : BaseWidget(context) {

    /**
     * No listener is attached, so this view receives no WidgetCallbacks from the widget.
     */
    override fun createView(context: Context): View {
        return HorizontalListWidget(context)
    }

    override fun widgetType(): String {
        return WidgetType.PROGRESS_VERTICAL_SPENDS_WIDGET.type
    }
}
