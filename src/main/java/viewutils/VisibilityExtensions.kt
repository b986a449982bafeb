package viewutils

import android.view.View
import android.widget.TextView

/** Hides this view when its text is null or empty, and shows it otherwise. */
fun TextView.goneIfEmpty() {
    visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
}
