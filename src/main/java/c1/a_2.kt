package c1

import androidx.core.graphics.ColorUtils

/** The name the code gives AndroidX ColorUtils' alpha setter. */
object a_2 {
    /** [color] with its alpha replaced by [alpha] (0-255). */
    @JvmStatic
    fun c(color: Int, alpha: Int): Int = ColorUtils.setAlphaComponent(color, alpha)
}
