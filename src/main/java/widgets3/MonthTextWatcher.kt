/*
 * Checks the month field of a date input after each edit and fills in a leading zero where a
 * single digit cannot start a two-digit month. On a complete, valid month it moves focus to the
 * year field, and it always asks the date widget to check the whole date.
 */
package widgets3

import android.text.Editable
import app.common.view.SimpleTextWatcher
import databinding.ViewDateInputV2WidgetBinding as DateInputBinding
import app.ui.parseIntOrDefault

class MonthTextWatcher(
    private val binding: DateInputBinding,
    private val dateHelper: DateInputWidget
) : SimpleTextWatcher() {
    override fun afterTextChanged(s: Editable) {
        val text = parseIntOrDefault(0, s.toString())
        val isValid = when {
            // A lone 0 or 1 may still become 01 to 12, so it shows no error and keeps focus.
            s.length == 1 && text <= 1 -> null
            // For example, "4" becomes "04", because no month starts with 4.
            s.length == 1 && text > 1 -> {
                dateHelper.binding.etInputMM.setText("0$text")
                dateHelper.showError(null)
                true
            }
            s.length == 2 && text in 1..12 -> {
                dateHelper.showError(null)
                true
            }
            else -> {
                dateHelper.showError(dateHelper.config?.widgetProperties?.generalErrorMsg)
                false
            }
        }
        // Move on to the year field once the month is complete
        if (isValid == true) {
            DateInputWidget.moveFocusNext(
                binding.etInputMM,
                binding.etInputYYYY
            )
        }
        dateHelper.validateDate()
    }
}
