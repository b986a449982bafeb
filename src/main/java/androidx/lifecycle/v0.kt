package androidx.lifecycle

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/** Small static view helpers that R8 merged into this package under a shrunk name (not a lifecycle class). */
object v0 {

    /** Inflates [layout] for a list row of [parent]; the message names the call that must not give null. */
    @JvmStatic
    fun e(parent: ViewGroup, layout: Int, root: ViewGroup?, attachToRoot: Boolean, message: String): View =
        LayoutInflater.from(parent.context).inflate(layout, root, attachToRoot)

    /** [dp] density-independent pixels in pixels, on the screen of [view]. */
    @JvmStatic
    fun c(view: View, message: String, dp: Number): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), view.context.resources.displayMetrics)
}
