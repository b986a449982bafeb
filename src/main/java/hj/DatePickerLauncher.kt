/*
 * Opens the date picker dialog for an activity, passing the date bounds and a callback that
 * receives the chosen date as text and as a Date. A copy already added and visible under the same
 * tag is dismissed before the new one is shown.
 */
package hj

import androidx.fragment.app.FragmentActivity
import java.util.Date

object DatePickerLauncher {

    fun show(
        activity: FragmentActivity,
        selectedDate: Date?,
        minDate: Date?,
        maxDate: Date?,
        callback: (String, Date) -> Unit
    ) {
        // Adapts the lambda to the listener interface that the dialog stores.
        val listener = object : DateSelectListener {
            override fun onDateSelected(dateStr: String, date: Date) {
                callback(dateStr, date)
            }
        }

        val dialog = IndDatePickerDialog()
        dialog.listener = listener
        dialog.selectedDate = selectedDate
        dialog.maxDate = maxDate
        dialog.minDate = minDate

        // Every call uses the class's simple name as the tag, so the lookup below finds a dialog
        // opened by an earlier call.
        val tag = IndDatePickerDialog::class.java.simpleName
        val frag = activity.supportFragmentManager.findFragmentByTag(tag)
        if (frag is IndDatePickerDialog && frag.isVisible && frag.isAdded) {
            frag.dismiss()
        }
        dialog.show(activity.supportFragmentManager, tag)
    }
}
