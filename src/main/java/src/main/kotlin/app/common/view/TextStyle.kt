package app.common.view

import android.graphics.Typeface
import android.widget.TextView

/** Shows the text in the bold style of its current typeface. */
fun TextView.bold() {
    setTypeface(typeface, Typeface.BOLD)
}
