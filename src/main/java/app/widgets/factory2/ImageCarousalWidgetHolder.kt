/*
 * Holds an ImageCarousalWidgetView for an ImageCarousalWidgetConfig, giving the view both
 * callbacks and a Lifecycle from the primary constructor, and reports the image-carousel widget
 * type.
 */
package app.widgets.factory2

import android.content.Context
import android.view.View
import androidx.lifecycle.Lifecycle
import app.actions.WidgetType
import app.config.BaseWidget
import app.widget2.ImageCarousalWidgetConfig
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import widgets3.ImageCarousalWidgetView

class ImageCarousalWidgetHolder(context: Context, lifecycle: Lifecycle, callbacks: WidgetCallbacks) : BaseWidget<ImageCarousalWidgetView, ImageCarousalWidgetConfig>(context) {

    /**
     * Wires listener and lifecycle after BaseWidget(context) returns; the cast throws unless
     * widgetView is an ImageCarousalWidgetView.
     */
    init {
        (widgetView as ImageCarousalWidgetView).viewListener = callbacks
        (widgetView as ImageCarousalWidgetView).lifecycle = lifecycle
    }

    /**
     * Builds a fresh ImageCarousalWidgetView from the given Context; callbacks and lifecycle are
     * not set here but in the init block.
     */
    override fun createView(context: Context): ImageCarousalWidgetView = ImageCarousalWidgetView(context)

    override fun getWidgetType(): String = WidgetType.IMAGE_CAROUSAL_WIDGET.type
}
