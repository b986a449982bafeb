/*
 * Each invoke inflates the credit card item layout with no parent and binds it, returning a fresh,
 * unattached binding every call.
 */
package app.dashboard.creditcards

import android.content.Context
import android.view.LayoutInflater
import app.ui.binding.CreditCardBinding2
import `in`.raltanex.R

class MyCreditCardBindingFactory(
    private val context: Context,
) : () -> CreditCardBinding2 {

    override fun invoke(): CreditCardBinding2 {
        val view = LayoutInflater.from(context).inflate(R.layout.view_mycreditcard_item, null, false)
        return CreditCardBinding2.bind(view)
    }
}
