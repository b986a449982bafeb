/*
 * Shows ProgressVerticalSpendsWidgetConfig through a HorizontalListWidget and reports the progress
 * vertical spends type. No callbacks are attached to the view.
 */
package creditcard.widgets

import android.content.Context
import android.view.View
import app.actions.WidgetType
import app.config.BaseWidget
import app.creditcard.ProgressVerticalSpendsWidgetConfig
import app.widgets2.HorizontalListWidget

class ProgressVerticalSpendsWidget(context: Context) : BaseWidget<HorizontalListWidget, ProgressVerticalSpendsWidgetConfig>(context) {

    override fun createView(context: Context): HorizontalListWidget {
        return HorizontalListWidget(context)
    }

    override fun getWidgetType(): String {
        return WidgetType.PROGRESS_VERTICAL_SPENDS_WIDGET.type
    }
}
