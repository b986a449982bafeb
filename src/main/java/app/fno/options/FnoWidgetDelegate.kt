/*
 * Wraps a FnoCollectionCardView as a BaseWidget of the F_N_O_WIDGET type and gives it a lifecycle
 * and a CTA listener, either of which may be null.
 */
package app.fno.options

import android.content.Context
import android.view.View
import app.actions.WidgetType
import app.config.BaseWidget
import app.graph.CtaActionListener
import androidx.lifecycle.Lifecycle

class FnoWidgetDelegate(context: Context, viewListener: CtaActionListener?, lifecycle: Lifecycle?) :
    BaseWidget<FnoCollectionCardView, FnoWidgetConfig>(context) {

    /**
     * ViewAllClickListener reads viewListener from the card, so it is set here, once, as soon as
     * the widget is built.
     */
    init {
        (widgetView as FnoCollectionCardView).lifecycle = lifecycle
        (widgetView as FnoCollectionCardView).viewListener = viewListener
    }

    override fun createView(context: Context): FnoCollectionCardView {
        return FnoCollectionCardView(context)
    }

    override fun getWidgetType(): String {
        return WidgetType.F_N_O_WIDGET.type
    }
}
