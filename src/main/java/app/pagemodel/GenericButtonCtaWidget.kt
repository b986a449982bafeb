/*
 * Creates a widget around a GenericButtonCtaView whose type is the generic button CTA. The init
 * block gives that view the callbacks, which GenericButtonCtaClickListener uses to trigger the
 * CTA.
 */
package app.pagemodel

import android.content.Context
import android.view.View
import app.actions.WidgetType
import app.config.BaseWidget
import app.config.WidgetConfig
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class GenericButtonCtaWidget(context: Context, viewListener: WidgetCallbacks) : BaseWidget<GenericButtonCtaView, WidgetConfig>(context) {

    override fun createView(context: Context): GenericButtonCtaView = GenericButtonCtaView(context)

    override fun getWidgetType(): String = WidgetType.GENERIC_BUTTON_CTA_WIDGET.type

    init {
        (widgetView as GenericButtonCtaView).viewListener = viewListener
    }
}
