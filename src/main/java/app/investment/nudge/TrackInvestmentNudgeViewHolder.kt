/*
 * Wraps a TrackInvestmentNudgeWidget as a BaseWidget and gives it the callbacks that its CTA
 * button calls on tap.
 */
package app.investment.nudge

import android.content.Context
import android.view.View
import app.actions.WidgetType
import app.config.BaseWidget
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class TrackInvestmentNudgeViewHolder(
    context: Context,
    viewListener: WidgetCallbacks?
) : BaseWidget<TrackInvestmentNudgeWidget, TrackInvestmentNudgeWidgetConfig>(context) {

    override fun createView(context: Context): TrackInvestmentNudgeWidget = TrackInvestmentNudgeWidget(context)

    /**
     * With a null listener, a button tap reaches no callback.
     */
    init {
        (widgetView as TrackInvestmentNudgeWidget).viewListener = viewListener
    }

    override fun getWidgetType(): String = WidgetType.TRACK_INVESTMENT_NUDGE.type
}
