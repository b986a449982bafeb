package views

import android.widget.TextView
import app.common.view.updateTextVisibility

/** Shows [view] when it has text and hides it otherwise (the call form of TextView.updateVisibility). */
fun updateVisibility(view: TextView?) = view.updateTextVisibility()
