/*
 * Provides the widget binding on demand: every invoke inflates a fresh
 * PortfolioSummaryWidgetBinding with alraRen as parent, using a LayoutInflater from context.
 */
package app.alraren

import android.content.Context
import android.view.LayoutInflater
import app.ui.binding.PortfolioSummaryWidgetBinding

class AlraRenBindingFactory(val context: Context, val alraRen: AlraRenView) :
    () -> PortfolioSummaryWidgetBinding {
    override fun invoke(): PortfolioSummaryWidgetBinding {
        return PortfolioSummaryWidgetBinding.inflate(LayoutInflater.from(context), alraRen)
    }
}
