package app.common.view

import android.graphics.Typeface
import android.widget.TextView

/** Shows the text in the bold style of its current typeface. */
fun TextView.bold() {
    setTypeface(typeface, Typeface.BOLD)
}

/** Justifies the text between both edges (inter-word) where the platform can (API 26+). */
fun TextView.justifyText() {
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
        justificationMode = android.text.Layout.JUSTIFICATION_MODE_INTER_WORD
    }
}
