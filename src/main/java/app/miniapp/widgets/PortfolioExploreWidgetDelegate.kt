/*
 * Wraps an already built portfolio explore view, gives it the host Lifecycle and a
 * MastHeadActionListener, and reports the V1_MINI_APP_EXPLORE_WIDGET type.
 */
package app.miniapp.widgets

import android.content.Context
import android.view.View
import androidx.lifecycle.Lifecycle
import app.actions.WidgetType
import app.config.BaseWidget
import com.raltanex.common.indwidget.ralvitia.model.MiniAppPortfolioExploreWidgetConfig
import com.raltanex.common.indwidget.ralvitia.view.MiniAppPortfolioExploreWidgetView

class PortfolioExploreWidgetDelegate(binder: MiniAppPortfolioExploreWidgetView, listener: MastHeadActionListener, lifecycle: Lifecycle) : BaseWidget<MiniAppPortfolioExploreWidgetView, MiniAppPortfolioExploreWidgetConfig>(binder) {
    init {
        binder.lifecycle = lifecycle
        binder.listener = listener
    }

    /**
     * A view made here starts with neither lifecycle nor listener, because only the passed-in
     * binder gets them in init.
     */
    override fun createView(context: Context): MiniAppPortfolioExploreWidgetView = MiniAppPortfolioExploreWidgetView(context)

    override fun getWidgetType(): String = WidgetType.V1_MINI_APP_EXPLORE_WIDGET.type
}
