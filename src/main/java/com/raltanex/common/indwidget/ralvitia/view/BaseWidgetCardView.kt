package com.raltanex.common.indwidget.ralvitia.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import app.config.WidgetConfig
import app.config.WidgetRenderer
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

/**
 * A widget card view that renders configs of type C through setDataForView. The whole view is the
 * card that takes the card-level tap.
 */
abstract class BaseWidgetCardView<C : WidgetConfig>(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs), WidgetRenderer<C> {

    /** Receives the generic widget events of the page hosting this card. */
    var widgetViewListener: WidgetCallbacks? = null

    /** The view that takes the tap on the whole card. */
    val widgetCard: View get() = this

    abstract fun setDataForView(moduleData: C)

    override fun render(config: C) = setDataForView(config)

    override fun renderWithPayload(config: C, payload: Any) = setDataForView(config)
}
