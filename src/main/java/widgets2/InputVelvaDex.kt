/*
 * Widget wrapper whose view is a PinInputWidget, reporting the input PIN widget type.
 */
package widgets2

import android.content.Context
import android.view.View
import app.actions.WidgetType
import app.config.BaseWidget
import app.config.WidgetConfig
import app.velvadex.PinInputWidget
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class InputVelvaDex(context:Context,viewListener:WidgetCallbacks): BaseWidget<PinInputWidget, WidgetConfig>(context){
    /**
     * The cast holds only while createView returns a PinInputWidget; the non-null callbacks are
     * set on the view when the widget is constructed.
     */
    init {
        (widgetView as PinInputWidget).viewListener=viewListener
    }
    override fun createView(context:Context): PinInputWidget {
        return PinInputWidget(context)
    }

    override fun getWidgetType(): String {
        return WidgetType.INPUT_PIN_WIDGET.type
    }

}
