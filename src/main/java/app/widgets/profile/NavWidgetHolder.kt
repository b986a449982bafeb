/*
 * Wraps a supplied NavWidgetView as a BaseWidget for NavWidgetConfig, attaching a
 * CtaDetailsListener and a Lifecycle to it.
 */
package app.widgets.profile

import android.content.Context
import android.view.View
import androidx.lifecycle.Lifecycle
import app.actions.WidgetType
import com.raltanex.common.indwidget.profilewidgets.view.NavWidgetView
import profile.widgets2.CtaDetailsListener
import app.config.BaseWidget
import com.raltanex.common.model.widget.NavWidgetConfig

class NavWidgetHolder(
    view: NavWidgetView,
    viewListener: CtaDetailsListener,
    lifecycle: Lifecycle
) : BaseWidget<NavWidgetView, NavWidgetConfig>(view) {

    /**
     * Sets the properties on the constructor's view directly, so no cast of widgetView is needed.
     * The view's property is spelled lifeCycle.
     */
    init {
        view.lifeCycle = lifecycle
        view.viewListener = viewListener
    }

    override fun createView(context: Context): NavWidgetView {
        return NavWidgetView(context)
    }

    override fun getWidgetType(): String {
        return WidgetType.NAV_WIDGET.type
    }
}
