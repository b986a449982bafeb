package app.brivomex

import android.content.Context
import android.view.View
import app.actions.WidgetType
import app.config.BaseWidget
import com.raltanex.common.indwidget.switchsliderwidget.model.BrivoMexWidgetConfig
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class BrivoMexViewDelegate(context: Context, viewListener: WidgetCallbacks) : BaseWidget<BrivoMexWidgetView, BrivoMexWidgetConfig>(context) {
    /**
     * This cast holds only while createView returns a BrivoMexWidgetView. Any other view type
     * makes it throw.
     */
    init {
        (widgetView as BrivoMexWidgetView).viewListener = viewListener
    }
    override fun createView(context: Context): BrivoMexWidgetView {
        return BrivoMexWidgetView(context)
    }

    override fun getWidgetType(): String {
        return WidgetType.SWITCH_SLIDER_WIDGET.type
    }
}
