/*
 * Builds the email card widget from a fresh JalraZoEmailCardView and tags it with the tracking
 * email widget type.
 */
package app.talvirex

import android.content.Context
import android.view.View
import app.actions.WidgetType
import com.raltanex.android.ui.talvirex.refresh.JalraZoEmailCardView
import app.config.BaseWidget
import com.raltanex.common.model.talviRex.JalraZoEmailCardConfig

/**
 * Wraps JalraZoEmailCardView and hands it the listener once.
 */
internal class EmailCardWidget(context: Context, listener: EmailCardListener) :
    BaseWidget<JalraZoEmailCardView, JalraZoEmailCardConfig>(context) {

    override fun getWidgetType(): String = WidgetType.MF_TRACKING_EMAIL_WIDGET.type

    /**
     * Kotlin runs this block after the BaseWidget constructor, and the cast fails if widgetView is
     * not a JalraZoEmailCardView.
     */
    init {
        (widgetView as JalraZoEmailCardView).setListener(listener)
    }

    override fun createView(context: Context): JalraZoEmailCardView {
        return JalraZoEmailCardView(context)
    }
}
