/*
 * Supplies, as a no-argument function, an InvestmentNudgeBinding inflated into the given
 * InvestmentWidgetView using a layout inflater from the context.
 */
package app.dashboard.investments

import android.content.Context
import android.view.LayoutInflater
import app.ui.binding.InvestmentNudgeBinding

class DashboardInvestmentsBindingInflater(private val context: Context, private val view: InvestmentWidgetView) :
    (() -> InvestmentNudgeBinding) {

    override fun invoke(): InvestmentNudgeBinding = InvestmentNudgeBinding.inflate(LayoutInflater.from(context), view)
}
