/*
 * Inflates the investment nudge binding with the widget as parent, so the nudge views are inflated
 * against the widget itself.
 */
package app.investments

import android.content.Context
import android.view.LayoutInflater
import app.ui.binding.InvestmentNudgeBinding

internal class InvestmentsGridBindingFactory(
    private val context: Context,
    private val parent: InvestmentsGridWidget2
) : Function0<InvestmentNudgeBinding> {
    override fun invoke(): InvestmentNudgeBinding {
        return InvestmentNudgeBinding.inflate(LayoutInflater.from(context), parent)
    }
}
