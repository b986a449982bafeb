package creditcard.widgets

import android.content.Context
import android.view.View
import app.actions.WidgetType
import app.config.BaseWidget
import app.widgets2.ProgressCardView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class HorizontalProgressCardView (context: Context, viewListener: WidgetCallbacks) : BaseWidget(context) {
    /**
     * The cast holds only while createView returns a ProgressCardView; otherwise construction
     * throws.
     */
    init {
        (widgetView as ProgressCardView).viewListener = viewListener
    }

    override fun createView(context: Context): View {
        return ProgressCardView(context)
    }

    override fun widgetType(): String {
        return WidgetType.CARD_HORIZONTAL_PROGRESS_WIDGET.type
    }
}
