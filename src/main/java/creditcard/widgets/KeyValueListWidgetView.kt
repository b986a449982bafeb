/*
 * Shows KeyValueListCollapsableWidgetConfig in a KeyValueListCollapsableWidget and reports the
 * collapsible key-value list type. No callbacks are passed, so the view receives no listener from
 * this class.
 */
package creditcard.widgets

import android.content.Context
import android.view.View
import app.actions.WidgetType
import app.config.BaseWidget
import app.creditcard.KeyValueListCollapsableWidgetConfig
import app.widgets2.KeyValueListCollapsableWidget

class KeyValueListWidgetView(context: Context) : BaseWidget<KeyValueListCollapsableWidget, KeyValueListCollapsableWidgetConfig>(context) {

    override fun createView(context: Context): KeyValueListCollapsableWidget {
        return KeyValueListCollapsableWidget(context)
    }

    override fun getWidgetType(): String {
        return WidgetType.KEY_VALUE_LIST_COLLAPSABLE_WIDGET.type
    }
}
