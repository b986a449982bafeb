/*
 * Holds a CarouselWidgetView, typed to the generic WidgetConfig, and gives it a Lifecycle and
 * callbacks; one constructor has the holder build its view from a Context, the other wraps a view
 * passed in.
 */
package app.widgets.factory2

import android.content.Context
import android.view.View
import androidx.lifecycle.Lifecycle
import app.actions.WidgetType
import app.config.BaseWidget
import app.config.WidgetConfig
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import widgets3.CarouselWidgetView

class CarousalWidgetHolder : BaseWidget<CarouselWidgetView, WidgetConfig> {
    constructor(context: Context, lifecycle: Lifecycle, callbacks: WidgetCallbacks) : super(context) {
        (widgetView as CarouselWidgetView).lifecycle = lifecycle
        (widgetView as CarouselWidgetView).viewListener = callbacks
    }

    /**
     * Writes to the passed view directly; callbacks may be null here, unlike the Context
     * constructor, which requires them.
     */
    constructor(view: CarouselWidgetView, callbacks: WidgetCallbacks?, lifecycle: Lifecycle) : super(view) {
        view.lifecycle = lifecycle
        view.viewListener = callbacks
    }

    override fun createView(context: Context): CarouselWidgetView = CarouselWidgetView(context)

    override fun getWidgetType(): String = WidgetType.CAROUSAL_WIDGET.type
}
