/*
 * Callback that opens the in-stock analysis help-center FAQ article, only while the fragment has a
 * context.
 */
package app.portfolio.analysis

import app.support.HelpCenterLauncher

class InStockAnalysisClickHandler(val fragment: AnalysisFragment) : () -> Unit {
    override fun invoke() {
        fragment.context?.let { context ->
            HelpCenterLauncher(context).openTaxForumFAQArticle(
                "page",
                "in_stock_analysis",
                "in_stock_analysis"
            )
        }
    }
}
