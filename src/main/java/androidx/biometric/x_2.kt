package androidx.biometric

import android.util.TypedValue
import android.view.View

/** Small static helpers that R8 merged into this package under a shrunk name (not a biometric class). */
object x_2 {

    /** [dp] density-independent pixels in pixels, on the screen of [view]. */
    @JvmStatic
    fun a(view: View, message: String, dp: Number): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), view.context.resources.displayMetrics)

    /** The three parts joined in order; a null part is written as "null", as StringBuilder.append does. */
    @JvmStatic
    fun f(first: String?, second: String?, third: String?): String = first + second + third
}
