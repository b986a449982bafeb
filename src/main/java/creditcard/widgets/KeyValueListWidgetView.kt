package creditcard.widgets

import android.content.Context
import android.view.View
import app.actions.WidgetType
import app.config.BaseWidget
import app.widgets2.KeyValueListCollapsableWidget

class KeyValueListWidgetView(context: Context) : BaseWidget(context) {

    /**
     * No listener is attached, so this view receives no WidgetCallbacks from the widget.
     */
    override fun createView(context: Context): View {
        return KeyValueListCollapsableWidget(context)
    }

    override fun widgetType(): String {
        return WidgetType.KEY_VALUE_LIST_COLLAPSABLE_WIDGET.type
    }
}
