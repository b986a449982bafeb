package m1

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/** AndroidX core's WindowInsetsCompat (R8 name m1.f1_2). */
typealias f1_2 = WindowInsetsCompat

/** WindowInsetsCompat.getInsets (R8 name a): the insets of the given types. */
fun WindowInsetsCompat.a(typeMask: Int): Insets = getInsets(typeMask)

/** Insets.top (R8 name b). */
val Insets.b: Int
    get() = top

/**
 * AndroidX core's OnApplyWindowInsetsListener (R8 name y_2), whose onApplyWindowInsets R8 names e.
 */
fun interface y_2 : OnApplyWindowInsetsListener {
    fun e(view: View, insets: f1_2): f1_2

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat = e(v, insets)
}
