package widgets2

import android.content.Context
import android.view.View
import app.actions.WidgetType
import app.config.BaseWidget
import app.config.WidgetConfig
import app.velvadex.VelvaDexView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class CardSelectionWidget(context:Context,viewListener:WidgetCallbacks): BaseWidget<VelvaDexView, WidgetConfig>(context){
    /**
     * The cast holds only while createView returns a VelvaDexView; any other view type throws
     * ClassCastException here.
     */
    init {
        (widgetView as VelvaDexView).viewListener=viewListener
    }
    override fun createView(context:Context): VelvaDexView {
        return VelvaDexView(context)
    }

    override fun getWidgetType(): String {
        return WidgetType.CARD_SELECTION_WIDGET.type
    }

}
