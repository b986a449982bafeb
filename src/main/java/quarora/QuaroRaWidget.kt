/*
 * Builds the horizontal image and title widget on BaseWidget. createView supplies a
 * QuaroRaWidgetView tagged with a DecorationMargin, and init gives that view the listener.
 */
package quarora

import android.content.Context
import android.view.View
import app.actions.WidgetType
import app.cards.DecorationMargin
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import `in`.raltanex.R
import app.config.BaseWidget
import com.raltanex.common.indwidget.otherwidgets.model.QuaroRaWidgetConfig

/**
 * Horizontal image and title widget
 */
class QuaroRaWidget(
    context: Context,
    listener: WidgetCallbacks,
) : BaseWidget<QuaroRaWidgetView, QuaroRaWidgetConfig>(context) {

    /**
     * The cast assumes widgetView is a QuaroRaWidgetView; its clicks reach listener only from here
     * on.
     */
    init {
        (widgetView as QuaroRaWidgetView).viewListener = listener
    }

    override fun createView(context: Context): QuaroRaWidgetView {
        return QuaroRaWidgetView(context).apply {
            // Code that reads R.id.MARGIN_TAG_TYPE from this view finds these margins.
            setTag(R.id.MARGIN_TAG_TYPE, DecorationMargin(0, 0, 0, 14, 0))
        }
    }

    override fun getWidgetType() = WidgetType.HORIZONTAL_IMAGE_TITLE_WIDGET.type
}
