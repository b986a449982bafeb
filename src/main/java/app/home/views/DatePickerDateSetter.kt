/*
 * Parses a date string with DateUtils.parseDate and, when a date comes back, stores it in the
 * picker as a Calendar and rewrites the input field with the picker's formatted text.
 */
package app.home.views

import com.raltanex.common.customview.DatePickerView
import kotlin.jvm.internal.Lambda
import java.util.Calendar
import java.util.Date
import utils.DateUtils

class DatePickerDateSetter(
    private val picker: DatePickerView
) : Lambda<Unit>(1), (String) -> Unit {

    override fun invoke(raw: String) {
        val parsed: Date? = DateUtils.parseDate(raw, null)
        // A null parse result leaves both the picker's date and its input text unchanged.
        if (parsed != null) {
            Calendar.getInstance().apply { time = parsed }.also { cal ->
                picker.date = cal
                picker.binding.inputEdit.setText(picker.getFormattedDate())
            }
        }
    }
}
