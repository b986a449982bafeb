/*
 * Holds a CommonImageWidgetView for a CommonImageWidgetConfig, passing it both callbacks and a
 * Lifecycle, and reports the common-image widget type.
 */
package app.widgets.factory2

import android.content.Context
import android.view.View
import androidx.lifecycle.Lifecycle
import app.actions.WidgetType
import app.config.BaseWidget
import app.widget2.CommonImageWidgetConfig
import com.raltanex.common.indwidget.kycwidgets.views.CommonImageWidgetView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class CommonImageWidgetHolder(context: Context, lifecycle: Lifecycle, callbacks: WidgetCallbacks) : BaseWidget<CommonImageWidgetView, CommonImageWidgetConfig>(context) {

    /**
     * Both assignments run after BaseWidget(context) returns; each cast throws ClassCastException
     * unless widgetView is a CommonImageWidgetView. Neither argument may be null.
     */
    init {
        (widgetView as CommonImageWidgetView).viewListener = callbacks
        (widgetView as CommonImageWidgetView).lifecycle = lifecycle
    }

    override fun createView(context: Context): CommonImageWidgetView = CommonImageWidgetView(context)

    override fun getWidgetType(): String = WidgetType.COMMON_IMAGE_WIDGET.type
}
