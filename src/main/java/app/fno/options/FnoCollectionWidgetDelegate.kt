/*
 * Wraps a FnoCollectionWidgetView as a BaseWidget of the FNO_COLLECTION_WIDGET type and gives that
 * view the lifecycle and callbacks passed in.
 */
package app.fno.options

import android.content.Context
import android.view.View
import app.actions.WidgetType
import app.config.BaseWidget
import com.raltanex.common.indwidget.fnowidget.FnoCollectionWidgetView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import androidx.lifecycle.Lifecycle

class FnoCollectionWidgetDelegate(context: Context, lifecycle: Lifecycle, viewListener: WidgetCallbacks) :
    BaseWidget<FnoCollectionWidgetView, FnoCollectionWidgetConfig>(context) {

    /**
     * Runs after the BaseWidget constructor; the casts throw ClassCastException if widgetView is
     * not a FnoCollectionWidgetView.
     */
    init {
        (widgetView as FnoCollectionWidgetView).lifecycle = lifecycle
        (widgetView as FnoCollectionWidgetView).viewListener = viewListener
    }

    override fun createView(context: Context): FnoCollectionWidgetView {
        return FnoCollectionWidgetView(context)
    }

    override fun getWidgetType(): String {
        return WidgetType.FNO_COLLECTION_WIDGET.type
    }
}
