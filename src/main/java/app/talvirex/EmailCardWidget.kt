package app.talvirex

import android.content.Context
import android.view.View
import app.actions.WidgetType
import com.raltanex.android.ui.talvirex.refresh.JalraZoEmailCardView
import app.config.BaseWidget

/**
 * Wraps JalraZoEmailCardView and hands it the listener once.
 */
internal class EmailCardWidget(context: Context, listener: EmailCardListener) :
    BaseWidget(context) {

    override val widgetType: String
        get() = WidgetType.MF_TRACKING_EMAIL_WIDGET.type

    init {
        (widgetView as JalraZoEmailCardView).setListener(listener)
    }

    override fun createView(context: Context): View {
        return JalraZoEmailCardView(context)
    }
}
