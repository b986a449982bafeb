/*
 * Function object that inflates a new PortfolioSummaryWidgetBinding with no parent and returns it
 * typed only as Any.
 */
package home.widget

import android.content.Context
import android.view.LayoutInflater
import app.ui.binding.PortfolioSummaryWidgetBinding

class PortfolioViewInflater(private val context: Context) : () -> Any {
    override fun invoke(): Any {
        return PortfolioSummaryWidgetBinding.inflate(
            LayoutInflater.from(context), null
        )
    }
}
