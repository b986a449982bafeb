/*
 * When the fragment has a context, passes a page tag and a HelpCenterLauncher for that context to
 * t_2.h. If the context is null, it does nothing.
 */
package app.jallelio

import androidx.activity.t_2
import app.support.HelpCenterLauncher

class StockAnalysisAction(private val owner: MiniAppsPortfolioBaseFragment) : (() -> Unit) {
    override fun invoke() {
        owner.context?.let { context ->
            t_2.h("page", "in_stock_analysis", HelpCenterLauncher(context), "in_stock_analysis")
        }
    }
}
