/*
 * Shows CardHorizontalProgressWidgetConfig in a ProgressCardView and reports the card horizontal
 * progress type. The constructor's callbacks are set on that view.
 */
package creditcard.widgets

import android.content.Context
import android.view.View
import app.actions.WidgetType
import app.config.BaseWidget
import app.creditcard.CardHorizontalProgressWidgetConfig
import app.widgets2.ProgressCardView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class HorizontalProgressCardView (context: Context, viewListener: WidgetCallbacks) : BaseWidget<ProgressCardView, CardHorizontalProgressWidgetConfig>(context) {
    /**
     * The cast holds only when widgetView is the ProgressCardView from createView.
     */
    init {
        (widgetView as ProgressCardView).viewListener = viewListener
    }

    override fun createView(context: Context): ProgressCardView {
        return ProgressCardView(context)
    }

    override fun getWidgetType(): String {
        return WidgetType.CARD_HORIZONTAL_PROGRESS_WIDGET.type
    }
}
