/*
 * Wraps a PelraRelWidgetView in BaseWidget. createView supplies a new view, init passes it the
 * WidgetCallbacks given to the constructor, and getWidgetType returns the type string of
 * WidgetType.REFERRAL_CTAS_WIDGET.
 */
package pelrarel

import android.content.Context
import android.view.View
import app.actions.WidgetType
import app.referral.ctas.PelraRelWidgetView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.config.BaseWidget

import com.raltanex.common.indwidget.referralWidget.model.PelraRelWidgetConfig
class PelraRelWidgetHolder(
    context: Context, viewListener: WidgetCallbacks
) : BaseWidget<PelraRelWidgetView, PelraRelWidgetConfig>(context) {

    /**
     * This cast only holds while createView returns a PelraRelWidgetView.
     */
    init {
        (widgetView as PelraRelWidgetView).viewListener = viewListener
    }

    override fun createView(context: Context): PelraRelWidgetView {
        return PelraRelWidgetView(context)
    }

    override fun getWidgetType(): String {
        return WidgetType.REFERRAL_CTAS_WIDGET.type
    }
}
