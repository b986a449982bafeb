// Stand-in for BottomSheetPickers' DatePickerDialog (com.philliphsu:bottomsheetpickers, JCenter only, not on
// Maven Central), under the shrunk names the app's code uses: b_2 = DatePickerDialog, b_2.d_2 =
// OnDateSetListener (d = onDateSet, month zero-based), a_2 = DatePickerController, n = the date shown,
// H / K = the earliest / latest selectable dates, p = the listener. It shows the platform date picker.
package com.philliphsu.bottomsheetpickers.date

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import java.util.Calendar

/** What the picker's views ask of the dialog. */
interface a_2

open class b_2 : DialogFragment(), a_2 {

    /** Receives the picked date; monthOfYear is zero-based. */
    interface d_2 {
        fun d(year: Int, monthOfYear: Int, dayOfMonth: Int)
    }

    @JvmField
    var p: d_2? = null

    /** The date the picker opens on, and then the picked date. */
    @JvmField
    val n: Calendar = Calendar.getInstance()

    @JvmField
    var H: Calendar? = null

    @JvmField
    var K: Calendar? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = DatePickerDialog(
            requireContext(),
            { _, year, month, day ->
                n.set(year, month, day)
                p?.d(year, month, day)
            },
            n.get(Calendar.YEAR),
            n.get(Calendar.MONTH),
            n.get(Calendar.DAY_OF_MONTH)
        )
        H?.let { dialog.datePicker.minDate = it.timeInMillis }
        K?.let { dialog.datePicker.maxDate = it.timeInMillis }
        return dialog
    }
}
