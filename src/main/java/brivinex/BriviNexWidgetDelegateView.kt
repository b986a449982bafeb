package brivinex

import app.actions.WidgetType
import android.content.Context
import android.view.View
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.config.BaseWidget

/**
 * The init block casts widgetView to BriviNexWidgetView, which holds because getWidgetView
 * below always builds that type.
 */
class BriviNexWidgetDelegateView(context: Context, listener: WidgetCallbacks?) : BaseWidget(context) {
    init {
        (widgetView as BriviNexWidgetView).apply {
            viewListener = listener
        }
    }

    override fun getViewType(): String = WidgetType.PERCENT_SELECTOR_WIDGET.type

    override fun getWidgetView(context: Context): View = BriviNexWidgetView(context)
}
