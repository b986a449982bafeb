package validation

import android.widget.EditText

/**
 * True when every field holds some non-blank text. Each blank field is marked with a "Please fill
 * this field" error, so the user sees all of a group's missing fields at once.
 */
fun validateNotEmpty(fields: Array<out EditText>): Boolean {
    var allFilled = true
    fields.forEach { field ->
        if (field.text.isNullOrBlank()) {
            field.error = "Please fill this field"
            allFilled = false
        }
    }
    return allFilled
}
