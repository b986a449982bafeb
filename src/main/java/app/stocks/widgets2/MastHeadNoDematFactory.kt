/*
 * Wraps a MastHeadNoDematCardView as a BaseWidget: createView supplies the card, and the init
 * block gives it the listener from the delegate.
 */
package app.stocks.widgets2

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import app.actions.WidgetType
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.config.BaseWidget

import feature.stocks.models.response.IxleNexNoTrackingDematWidgetConfig
@SuppressLint("ViewConstructor")
class MastHeadNoDematFactory(context: Context, viewListener: WidgetCallbacks) : BaseWidget<MastHeadNoDematCardView, IxleNexNoTrackingDematWidgetConfig>(context) {

    override fun createView(context: Context): MastHeadNoDematCardView {
        return MastHeadNoDematCardView(context)
    }

    /**
     * Runs after the base-class constructor has finished and sets the listener that
     * CtaClickListener later reads.
     */
    init {
        (widgetView as MastHeadNoDematCardView).viewListener = viewListener
    }

    override fun getWidgetType(): String {
        return WidgetType.STOCK_MASTHEAD_NO_TRACKING_DEMAT_WIDGET.type
    }
}
