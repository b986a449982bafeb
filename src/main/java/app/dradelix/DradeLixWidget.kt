/*
 * Wraps a DradeLixView in a BaseWidget of the stories preview type and, on construction, gives the
 * view the lifecycle and widget callbacks passed in.
 */
package app.dradelix

import android.content.Context
import android.view.View
import androidx.lifecycle.Lifecycle
import app.actions.WidgetType
import app.config.BaseWidget
import com.raltanex.common.model.DradeLixWidgetConfig
import com.raltanex.common.story.preview.DradeLixView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

/**
 * The lifecycle and widgetListener parameters are not kept as properties; only the init block uses
 * them.
 */
class DradeLixWidget(context: Context, lifecycle: Lifecycle, widgetListener: WidgetCallbacks) : BaseWidget<DradeLixView, DradeLixWidgetConfig>(context) {

    override fun createView(context: Context): DradeLixView = DradeLixView(context)

    override fun getWidgetType(): String = WidgetType.STORIES_PREVIEW_WIDGET.type

    /**
     * Both casts assume widgetView is the DradeLixView that createView returns.
     */
    init {
        (widgetView as DradeLixView).viewListener = widgetListener
        (widgetView as DradeLixView).lifecycle = lifecycle
    }
}
