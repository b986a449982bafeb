package app.explore.widget

import android.content.Context
import androidx.lifecycle.Lifecycle
import app.actions.WidgetType
import app.config.BaseWidget
import com.raltanex.common.indwidget.exploreInvestmentTemplateV2.model.ExploreInvestmentTemplateV2WidgetConfig
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

/**
 * The widget that ExploreInvestmentTemplateV2Delegate builds for each row (the delegate names it
 * StocksRepository): it owns an ExploreInvestmentTemplateV2WidgetView and binds the
 * EXPLORE_INVESTMENT_TEMPLATE_V2 configs to it.
 */
class StocksRepository(
    context: Context,
    lifecycle: Lifecycle?,
    viewListener: WidgetCallbacks?,
) : BaseWidget<ExploreInvestmentTemplateV2WidgetView, ExploreInvestmentTemplateV2WidgetConfig>(
    ExploreInvestmentTemplateV2WidgetView(context, lifecycle, viewListener)
) {
    override fun createView(context: Context): ExploreInvestmentTemplateV2WidgetView =
        ExploreInvestmentTemplateV2WidgetView(context, null, null)

    override fun getWidgetType(): String = WidgetType.EXPLORE_INVESTMENT_TEMPLATE_V2.type
}
