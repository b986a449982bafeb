/*
 * Recolors the input widget's baseline on each focus change: one color while focused, and on
 * losing focus either an error color or an unfocused color. Each color comes from the widget
 * config through parseColorOrDefault, with a resource color passed as the default.
 */
package widgets3

import android.view.View
import app.common.format.parseColorOrDefault
import `in`.raltanex.R
import androidx.core.content.ContextCompat

//focus change listener for input fields
class InputFocusListener(val parent: AlphaNumericInputWidget) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        val inputBinding = parent.binding
        if (hasFocus) {
            inputBinding.baseline.setBackgroundColor(
                parseColorOrDefault(
                    ContextCompat.getColor(parent.context, R.color.indcolors_ind_blue),
                    parent.config?.alphaNumericInputWidgetData?.focusedBottomLineColor
                )
            )
        } else {
            // The error color needs isValidated to be exactly false and the field to hold text; a
            // null config or flag, or an empty field, falls through to the unfocused color.
            if (parent.config?.alphaNumericInputWidgetData?.isValidated == false && inputBinding.etInput1.text.isNullOrEmpty().not()) {
                inputBinding.baseline.setBackgroundColor(
                    parseColorOrDefault(
                        ContextCompat.getColor(parent.context, R.color.indcolors_red),
                        parent.config?.alphaNumericInputWidgetData?.errorBottomLineColor
                    )
                )
            } else {
                inputBinding.baseline.setBackgroundColor(
                    parseColorOrDefault(
                        ContextCompat.getColor(parent.context, R.color.indcolors_grey),
                        parent.config?.alphaNumericInputWidgetData?.unfocussedBottomLineColor
                    )
                )
            }

        }
    }
}
