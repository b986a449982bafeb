/*
 * Widget factory for the referral calculator type. It builds a ReferralCalculatorView and sets the
 * given WidgetCallbacks as its listener at construction.
 */
package app.widgetviews

import android.content.Context
import android.view.View
import app.actions.WidgetType
import app.config.BaseWidget
import app.widget.config.ReferralCalculatorConfig
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import widget.listview.ReferralCalculatorView

class ReferralCalculatorFactory(context: Context, callbacks: WidgetCallbacks) : BaseWidget<ReferralCalculatorView, ReferralCalculatorConfig>(context) {
    override fun createView(context: Context): ReferralCalculatorView {
        return ReferralCalculatorView(context)
    }

    override fun getWidgetType(): String {
        return WidgetType.REFERRAL_CALCULATOR_WIDGET.type
    }

    /**
     * The cast assumes widgetView is the ReferralCalculatorView; any other type throws
     * ClassCastException.
     */
    init {
        (widgetView as ReferralCalculatorView).listener = callbacks
    }
}
