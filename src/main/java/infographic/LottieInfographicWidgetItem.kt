/*
 * Widget wrapper that creates an InfographicCardView as its content, reports the
 * LOTTIE_INFOGRAPHIC_WIDGET type, and gives that view the supplied callbacks at construction.
 */
package infographic

import android.content.Context
import android.view.View
import app.actions.WidgetType
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.config.BaseWidget

import app.config.WidgetConfig
/**
 * Typed on the generic WidgetConfig rather than the infographic config.
 */
class LottieInfographicWidgetItem(
    context: Context,
    viewListener: WidgetCallbacks?
) : BaseWidget<InfographicCardView, WidgetConfig>(context) {

    override fun createView(context: Context): InfographicCardView {
        return InfographicCardView(context)
    }

    override fun getWidgetType(): String {
        return WidgetType.LOTTIE_INFOGRAPHIC_WIDGET.type
    }

    /**
     * This block assumes widgetView is the InfographicCardView from createView; otherwise the cast
     * throws ClassCastException.
     */
    init {
        (widgetView as InfographicCardView).apply {
            this.viewListener = viewListener
        }
    }
}
