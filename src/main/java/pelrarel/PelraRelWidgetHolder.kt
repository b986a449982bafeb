package pelrarel

import android.content.Context
import android.view.View
import app.actions.WidgetType
import app.referral.ctas.PelraRelWidgetView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.config.BaseWidget

class PelraRelWidgetHolder(
    context: Context, viewListener: WidgetCallbacks
) : BaseWidget(context) {

    /**
     * This cast only holds while createView returns a PelraRelWidgetView.
     */
    init {
        (widgetView as PelraRelWidgetView).setViewListener(viewListener)
    }

    override fun createView(context: Context): View {
        return PelraRelWidgetView(context)
    }

    override fun getWidgetType(): String {
        return WidgetType.REFERRAL_CTAS_WIDGET.type
    }
}
