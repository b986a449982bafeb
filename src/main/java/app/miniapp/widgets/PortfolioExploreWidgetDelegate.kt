package app.miniapp.widgets

import android.content.Context
import android.view.View
import androidx.lifecycle.Lifecycle
import app.actions.WidgetType
import app.config.BaseWidget
import com.raltanex.common.indwidget.ralvitia.model.MiniAppPortfolioExploreWidgetConfig
import app.investments.stockdetail.StockDetailScreen
import com.raltanex.common.indwidget.ralvitia.view.MiniAppPortfolioExploreWidgetView

/**
 * Only the view passed in gets the lifecycle and listener. A view built by createView receives
 * neither.
 */
class PortfolioExploreWidgetDelegate(view: MiniAppPortfolioExploreWidgetView, exploreListener: StockDetailScreen.ExploreListener, lifecycle: Lifecycle) : BaseWidget<MiniAppPortfolioExploreWidgetView, MiniAppPortfolioExploreWidgetConfig>(view) {
    init {
        // Both fields are set once, before the widget is bound to any config.
        view.lifecycle = lifecycle
        view.listener = exploreListener
    }

    override fun createView(context: Context): MiniAppPortfolioExploreWidgetView = MiniAppPortfolioExploreWidgetView(context)

    override fun getWidgetType(): String = WidgetType.V1_MINI_APP_EXPLORE_WIDGET.type
}
