package viewext

import android.view.ViewGroup

/** Empties the group: every child view is taken out. */
fun ViewGroup.clearView() = removeAllViews()
