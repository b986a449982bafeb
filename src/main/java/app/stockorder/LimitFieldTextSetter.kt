/*
 * This fills the limit-price input from the page data's limitField: the hint and its color, the
 * prefilled text and its color, the cursor position and the numeric input type. Nothing changes
 * when the data or limitField is null.
 */
package app.stockorder

import android.text.InputType
import app.common.format.getColorCompat
import app.common.format.parseColorOrDefault
import `in`.raltanex.R
import com.google.android.material.textfield.TextInputEditText
import feature.stocks.models.response.StockOrderPageData
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderActivity

class LimitFieldTextSetter(private val data: StockOrderPageData?, private val activity: StockOrderActivity) : (TextInputEditText) -> Unit{
    override fun invoke(text: TextInputEditText) {
        data?.limitField?.let { field ->
            text.hint = field.placeholder?.text
            // If the placeholder color is missing or cannot be parsed, the hint uses light grey.
            text.setHintTextColor(
                parseColorOrDefault(
                    activity.getColorCompat(
                        R.color.indcolors_grey_light
                    ),
                    field.placeholder?.color
                )
            )
            // A null prefilled value leaves the field empty.
            text.setText(field.prefilledValue?.text)
            text.setTextColor(
                parseColorOrDefault(
                    activity.getColorCompat(R.color.indcolors_ind_black),
                    field.prefilledValue?.color
                )
            )
            // The cursor moves to the end of the prefilled text; after "125.5" it sits at index 5.
            // An empty field gives 0.
            text.setSelection(text.text?.length ?: 0)
            // Decimals are allowed only when allowDecimals is true. Null or false limits input to
            // whole numbers.
            text.inputType =
                if (field.allowDecimals == true) InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                else InputType.TYPE_CLASS_NUMBER
        }
    }
}
