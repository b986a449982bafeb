/*
 * Handles keys in a date field: a Delete press while the year field is empty calls
 * moveFocusPrevious with the year and month fields and consumes the event.
 */
package widgets3

import android.view.KeyEvent
import android.view.View
import databinding.ViewDateInputV2WidgetBinding as DateInputBinding

internal class MonthInputKeyListener(
    private val binding: DateInputBinding,
    private val view: DateInputWidget,
) : View.OnKeyListener {
    override fun onKey(view: View?, keyCode: Int, event: KeyEvent): Boolean = when {
        event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL && binding.yearInput.text.isNullOrEmpty() -> {
            DateInputWidget.moveFocusPrevious(binding.yearInput, binding.monthInput)
            true
        }

        // Enter is consumed on both press and release; all other keys return false and pass on.
        keyCode == KeyEvent.KEYCODE_ENTER -> true
        else -> false
    }

}
