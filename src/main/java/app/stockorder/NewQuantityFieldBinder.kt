/*
 * Configures a quantity input box from a QuantityFieldNew description. Text selection is turned
 * off and the input length is capped. The placeholder sets the hint text and color, and the
 * prefilled value sets the text and text color. The keyboard type then allows or forbids decimals;
 * the activity serves only as the context for the local fallback colors.
 */
package app.stockorder

import android.text.InputFilter
import android.text.InputType
import com.google.android.material.textfield.TextInputEditText
import androidx.core.content.ContextCompat
import app.binding4.PortfolioDetailBinding
import app.common.format.disableTextSelection
import amountutils.getColorCompat
import app.common.format.parseColorOrDefault
import `in`.raltanex.R
import feature.stocks.models.response.QuantityFieldNew
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderActivityNew

class NewQuantityFieldBinder(private val binding: PortfolioDetailBinding, private val activity: StockOrderActivityNew): (TextInputEditText, QuantityFieldNew) -> Unit {
    override fun invoke(qty: TextInputEditText, field: QuantityFieldNew) {
        with(qty) {
            disableTextSelection(this)
            // Caps input at maxChar characters, or 20 when the field gives none; assigning the
            // array replaces any filters set earlier.
            qty.filters = arrayOf(InputFilter.LengthFilter(field.maxChar?:20))
            // Hint Text
            val hintStyle = field.placeholder
            hint = hintStyle?.text
            val hintColor = hintStyle?.color
            // The hint color and the text color below each pass a local fallback color together
            // with the server color value to parseColorOrDefault.
            setHintTextColor(parseColorOrDefault(getColorCompat(activity,R.color.indcolors_grey_light), hintColor))

            // Prefilled Value
            setText(field.prefilledValue?.text)
            val pfColor = field.prefilledValue?.color
            setTextColor(parseColorOrDefault(ContextCompat.getColor(activity, R.color.indcolors_ind_black), pfColor))
            // Runs after setText so the cursor sits after the prefilled text; null text gives
            // position 0, leaving the cursor at the start.
            setSelection(text?.length?:0)

            with(qty) {
                // Only an explicit true adds the decimal flag; for example, allowDecimals = null
                // or false yields TYPE_CLASS_NUMBER alone.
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
