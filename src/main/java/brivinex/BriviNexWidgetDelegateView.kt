package brivinex

import app.actions.WidgetType
import android.content.Context
import android.view.View
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.config.BaseWidget
import com.raltanex.common.indwidget.percentselectorwidget.model.BriviNexWidgetConfig

/**
 * The init block casts widgetView to BriviNexWidgetView, which holds because getWidgetView
 * below always builds that type.
 */
class BriviNexWidgetDelegateView(context: Context, listener: WidgetCallbacks?) : BaseWidget<BriviNexWidgetView, BriviNexWidgetConfig>(context) {
    init {
        (widgetView as BriviNexWidgetView).apply {
            viewListener = listener
        }
    }

    override fun getWidgetType(): String = WidgetType.PERCENT_SELECTOR_WIDGET.type

    override fun createView(context: Context): BriviNexWidgetView = BriviNexWidgetView(context)
}
