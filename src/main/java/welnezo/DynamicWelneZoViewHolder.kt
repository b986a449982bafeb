/*
 * Binds a DynamicWelneZoWidgetView to DynamicWelneZoWidgetConfig through BaseWidget, passing the
 * optional callbacks to the view and reporting the dynamic footer CTA widget type.
 */
package welnezo

import android.content.Context
import android.view.View
import app.actions.WidgetType
import com.raltanex.common.indwidget.dynamicfooterctawidget.DynamicWelneZoWidgetView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.config.BaseWidget

class DynamicWelneZoViewHolder(
    view: DynamicWelneZoWidgetView,
    callbacks: WidgetCallbacks?
) : BaseWidget<DynamicWelneZoWidgetView, DynamicWelneZoWidgetConfig>(view){

    init {
        // Callbacks may be null, and the view then gets a null listener.
        view.viewListener = callbacks
    }

    override fun createView(context: Context): DynamicWelneZoWidgetView {
        return DynamicWelneZoWidgetView(context)
    }

    override fun getWidgetType(): String {
        return WidgetType.DYNAMIC_FOOTER_CTA_WIDGET.type
    }

}
