/*
 * Checks the day field of a date input after each edit and fills in a leading zero where a single
 * digit cannot start a two-digit day. On a complete, valid day it moves focus to the month field,
 * and it always asks the date widget to check the whole date.
 */
package widgets3

import android.text.Editable
import app.common.view.SimpleTextWatcher
import databinding.ViewDateInputV2WidgetBinding as DateInputBinding
import app.ui.parseIntOrDefault

class DayTextWatcher(
    private val binding: DateInputBinding,
    private val dateHelper: DateInputWidget
) : SimpleTextWatcher() {
    override fun afterTextChanged(s: Editable) {
        val text = parseIntOrDefault(0, s.toString())
        val isValid = when {
            // A lone 0 to 3 may still become 10 to 31, so it shows no error and keeps focus.
            s.length == 1 && text <= 3 -> null
            // For example, "5" becomes "05", because no day starts with 5.
            s.length == 1 && text > 3 -> {
                dateHelper.binding.etInputDD.setText("0$text")
                dateHelper.showError(null)
                true
            }
            s.length == 2 && text in 1..31 -> {
                dateHelper.showError(null)
                true
            }
            else -> {
                dateHelper.showError(dateHelper.config?.widgetProperties?.generalErrorMsg)
                false
            }
        }

        // Move on to the month field once the day is complete
        if (isValid == true) {
            DateInputWidget.moveFocusNext(
                binding.etInputDD,
                binding.etInputMM
            )
        }
        dateHelper.validateDate()
    }

}
