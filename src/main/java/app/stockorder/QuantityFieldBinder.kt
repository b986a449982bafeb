/*
 * Configures a quantity input box from a QuantityField. The placeholder sets the hint text and
 * hint color, and the prefilled value sets the text and text color. The cursor moves to the end,
 * and decimal input is allowed only when the field asks for it. Unlike the QuantityFieldNew
 * binder, it does not touch length filters or text selection.
 */
package app.stockorder

import android.text.InputType
import app.binding4.FormScreenBinding
import amountutils.getColorCompat
import app.common.format.parseColorOrDefault
import `in`.raltanex.R
import com.google.android.material.textfield.TextInputEditText
import feature.stocks.models.response.QuantityField
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderActivity

class QuantityFieldBinder(private val binding: FormScreenBinding, private val activity: StockOrderActivity): (TextInputEditText, QuantityField) -> Unit {
    override fun invoke(qty: TextInputEditText, field: QuantityField) {
        with(qty) {
            // Hint Text
            val hintStyle = field.placeholder
            hint = hintStyle?.text
            val hintColor = hintStyle?.color
            setHintTextColor(parseColorOrDefault(getColorCompat(activity,R.color.indcolors_grey_light), hintColor))

            // Prefilled Value
            setText(field.prefilledValue?.text)
            val pfColor = field.prefilledValue?.color
            setTextColor(parseColorOrDefault(getColorCompat(activity,R.color.indcolors_ind_black), pfColor))
            // Must follow setText so the cursor lands after the prefilled text; null text puts it
            // at 0.
            setSelection(text?.length?:0)

            with(qty) {
                // A null allowDecimals counts as false, giving whole-number input.
                inputType = if (field.allowDecimals==true) {
                    // allow decimals: TYPE_NUMBER_FLAG_DECIMAL
                    InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                } else {
                    // no decimals: TYPE_CLASS_NUMBER
                    InputType.TYPE_CLASS_NUMBER
                }
            }
        }
    }
}
