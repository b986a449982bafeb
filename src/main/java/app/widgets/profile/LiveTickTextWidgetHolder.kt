/*
 * Builds a LiveTickTitleWidgetView as a BaseWidget for LiveTickTitleWidgetConfig and hands that
 * view both the Lifecycle and the WidgetCallbacks listener.
 */
package app.widgets.profile

import android.content.Context
import android.view.View
import androidx.lifecycle.Lifecycle
import app.actions.WidgetType
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import profile.widgets2.LiveTickTitleWidgetView
import app.config.BaseWidget
import profile.widgets.LiveTickTitleWidgetConfig

class LiveTickTextWidgetHolder(
    context: Context,
    lifecycle: Lifecycle,
    viewListener: WidgetCallbacks
) : BaseWidget<profile.widgets2.LiveTickTitleWidgetView, LiveTickTitleWidgetConfig>(context) {

    /**
     * Runs after the BaseWidget constructor, so widgetView must already exist by then. It is cast
     * to reach the view's lifecycle and viewListener properties.
     */
    init {
        (widgetView as LiveTickTitleWidgetView).lifecycle = lifecycle
        (widgetView as LiveTickTitleWidgetView).viewListener = viewListener
    }

    /**
     * The fully qualified names pin the view class to the profile.widgets2 package.
     */
    override fun createView(context: Context): profile.widgets2.LiveTickTitleWidgetView {
        return profile.widgets2.LiveTickTitleWidgetView(context)
    }

    override fun getWidgetType(): String {
        return WidgetType.LIVE_TICK_TEXT_WIDGET.type
    }
}
