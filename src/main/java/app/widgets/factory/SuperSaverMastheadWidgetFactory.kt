/*
 * Creates a SuperSaverMastheadWidget, configured by MastheadWidgetConfig, for the super saver
 * masthead widget type. init passes it the callback listener through a cast of widgetView, which
 * throws ClassCastException for any other view class.
 */
package app.widgets.factory

import android.content.Context
import android.view.View
import app.config.BaseWidget
import app.model2.MastheadWidgetConfig
import app.actions.WidgetType
import app.talvemex.SuperSaverMastheadWidget
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class SuperSaverMastheadWidgetFactory(
    context: Context, viewListener: WidgetCallbacks,
) : BaseWidget<SuperSaverMastheadWidget, MastheadWidgetConfig>(context) {
    init {
        (widgetView as SuperSaverMastheadWidget).viewListener = viewListener
    }

    override fun getWidgetType(): String = WidgetType.SUPER_SAVER_MASTHEAD_WIDGET.type

    override fun createView(context: Context): SuperSaverMastheadWidget {
        return SuperSaverMastheadWidget(context)
    }
}
