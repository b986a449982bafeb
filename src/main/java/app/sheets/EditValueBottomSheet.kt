package app.sheets

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet for editing one value. Once shown, its field takes the focus with the cursor at the
 * end of the text, and the keyboard is requested when the sheet sits on a CoreActivity.
 */
class EditValueBottomSheet : BottomSheetDialogFragment() {
    /** The sheet's views: the value field. */
    class Binding(val root: View, val editText: AppCompatEditText)

    lateinit var binding: Binding
}
