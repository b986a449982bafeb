package app.widgets.factory2

import android.content.Context
import android.view.View
import androidx.lifecycle.o_2
import app.actions.WidgetType
import app.config.BaseWidget
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import widgets3.ImageCarouselWidgetView

class ImageCarousalWidgetHolder(context: Context, lifecycle: o_2, callbacks: WidgetCallbacks) : BaseWidget(context) {

    /**
     * Wires listener and lifecycle after BaseWidget(context) returns; the cast throws unless
     * widgetView is an ImageCarouselWidgetView.
     */
    init {
        (widgetView as ImageCarouselWidgetView).viewListener = callbacks
        (widgetView as ImageCarouselWidgetView).lifecycle = lifecycle
    }

    override fun createView(context: Context): View = ImageCarouselWidgetView(context)

    override fun getWidgetType(): String = WidgetType.IMAGE_CAROUSAL_WIDGET.type
}
