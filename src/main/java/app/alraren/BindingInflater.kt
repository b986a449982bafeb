/*
 * When invoked, supplies an InvestmentNudgeBinding inflated with the context's layout inflater,
 * using the host view as parent.
 */
package app.alraren

import android.content.Context
import android.view.LayoutInflater
import app.ui.binding.InvestmentNudgeBinding

class BindingInflater(
    val context: Context,
    val host: AlraRenView
) : Function0<InvestmentNudgeBinding>{

    override fun invoke(): InvestmentNudgeBinding {
        return InvestmentNudgeBinding.inflate(LayoutInflater.from(context), host)
    }
}
