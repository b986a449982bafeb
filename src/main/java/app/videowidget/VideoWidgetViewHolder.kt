/*
 * Wraps a VideoWidgetView as a BaseWidget and reports the video widget type. When constructed, it
 * wires the click callbacks and lifecycle into the view.
 */
package app.videowidget

import android.content.Context
import android.view.View
import androidx.lifecycle.Lifecycle
import app.actions.WidgetType
import app.config.BaseWidget
import com.raltanex.common.indwidget.videowidget.model.VideoWidgetConfig
import com.raltanex.common.indwidget.videowidget.VideoWidgetView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class VideoWidgetViewHolder(
    context: Context,
    lifecycle: Lifecycle,
    callbacks: WidgetCallbacks
) : BaseWidget<VideoWidgetView, VideoWidgetConfig>(context) {

    override fun createView(context: Context): VideoWidgetView {
        return VideoWidgetView(context)
    }

    override fun getWidgetType() = WidgetType.VIDEO_WIDGET.type

    /**
     * Runs at construction, so each holder's view gets the delegate's callbacks and lifecycle
     * before it is first bound.
     */
    init {
        (widgetView as VideoWidgetView).setClickListener(callbacks)
        (widgetView as VideoWidgetView).setLifecycle(lifecycle)
    }

}
