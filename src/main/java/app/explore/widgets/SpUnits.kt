package app.explore.widgets

import android.content.Context
import android.util.TypedValue

/** [sp] scaled-pixel units in pixels on this context's display (follows the user's font scale). */
fun Context.spXToPx(sp: Int): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), resources.displayMetrics)
