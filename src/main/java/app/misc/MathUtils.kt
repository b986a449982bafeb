package app.misc

import kotlin.math.roundToInt
import kotlin.math.roundToLong

/** Number helpers for amounts shown in the app's inputs. */
object MathUtils {

    /** A rupee amount as the whole rupees a RupeeInput holds, rounded to the nearest rupee. */
    @JvmStatic
    fun toLongAmount(amount: Double): Long = amount.roundToLong()

    /** A ratio-based value as a whole number, rounded to the nearest integer (e.g. 45.6 -> 46). */
    @JvmStatic
    fun roundToInt(value: Double): Int = value.roundToInt()

    /** A pixel offset rounded to the nearest whole pixel, as Math.round (e.g. 2.5f -> 3). */
    @JvmStatic
    fun round(value: Float): Int = Math.round(value)

    /** A share quantity for display: whole quantities without decimals (5.0 -> 5), fractions as they are (2.5 -> 2.5). */
    @JvmStatic
    fun formatQuantity(quantity: Double): Number = if (quantity % 1.0 == 0.0) quantity.toLong() else quantity
}
