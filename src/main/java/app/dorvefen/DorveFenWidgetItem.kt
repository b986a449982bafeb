/*
 * Wraps a DorveFenWidgetViewHolder in BaseWidget for the floating CTA type and hands the callbacks
 * given at construction to that view, where they are then held.
 */
package app.dorvefen

import android.content.Context
import android.view.View
import app.actions.WidgetType
import com.raltanex.common.indwidget.dorveFenWidget.DorveFenWidgetViewHolder
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.config.BaseWidget

class DorveFenWidgetItem(context: Context, callbacks: WidgetCallbacks? = null) :
    BaseWidget<DorveFenWidgetViewHolder, DorveFenWidgetConfig>(context) {

    /**
     * The cast only holds because createView always returns a DorveFenWidgetViewHolder;
     * changing that return type breaks construction.
     */
    init {
        (widgetView as DorveFenWidgetViewHolder).viewListener = callbacks
    }

    override fun createView(context: Context): DorveFenWidgetViewHolder {
        return DorveFenWidgetViewHolder(context)
    }

    /**
     * Gives the same type string as DorveFenWidgetConfig.type, so the view and its config share
     * one type.
     */
    override fun getWidgetType(): String {
        return WidgetType.FLOATING_ACTION_CTA_WIDGET.type
    }
}
