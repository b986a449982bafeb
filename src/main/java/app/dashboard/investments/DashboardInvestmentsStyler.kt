/*
 * Flattens the widget view when invoked, setting elevation to 0 converted to dp and a transparent
 * background colour.
 */
package app.dashboard.investments

import androidx.core.content.ContextCompat
import app.common.format.numberToDp
import `in`.raltanex.R

class DashboardInvestmentsStyler(private val view: InvestmentWidgetView) : (() -> Unit) {

    override fun invoke() = with(view) {
        elevation = 0.numberToDp(context)
        setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
    }
}
