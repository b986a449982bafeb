package m40

import kotlin.math.roundToLong

/** Obfuscated name of kotlin.math's MathKt: a = roundToLong. */
object b_2 {
    @JvmStatic fun a(value: Double): Long = value.roundToLong()
}
