package app.misc

import kotlin.math.roundToInt

/** R8 name of kotlin.math's facade (MathKt) as the app's code calls it: b = roundToInt. */
object b_2 {
    @JvmStatic
    fun b(value: Float): Int = value.roundToInt()
}
