/*
 * Supplies the layout's currency EditText from its binding, looked up fresh on every invocation.
 */
package app.currency.ui

import android.widget.EditText
import com.raltanex.common.customview.currency.CurrencyInputLayout

class CurrencyEditTextProvider(private val layout: CurrencyInputLayout) : () -> EditText {
    override fun invoke(): EditText = layout.binding.currencyEditText
}
