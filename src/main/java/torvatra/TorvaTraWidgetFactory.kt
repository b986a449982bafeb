package torvatra

import android.content.Context
import android.view.View
import app.actions.WidgetType
import app.config.BaseWidget
import com.raltanex.common.indwidget.torvaTraWidget.TorvaTraWidgetViewHolder
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class TorvaTraWidgetFactory(
    context: Context,
    viewListener: WidgetCallbacks?
) : BaseWidget<TorvaTraWidgetViewHolder, TorvaTraWidgetConfig>(context) {

    /**
     * The cast holds because createView always returns a TorvaTraWidgetViewHolder.
     */
    init {
        (widgetView as TorvaTraWidgetViewHolder).viewListener = viewListener
    }

    override fun createView(context: Context): TorvaTraWidgetViewHolder {
        return TorvaTraWidgetViewHolder(context)
    }

    /**
     * Must match the type returned by TorvaTraWidgetConfig so the config and view pair
     * up.
     */
    override fun getWidgetType(): String {
        return WidgetType.HORIZONTAL_CTA_LIST_WIDGET.type
    }

}
