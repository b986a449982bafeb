package app.misc

import kotlin.math.roundToLong

/** Number helpers for amounts shown in the app's inputs. */
object MathUtils {

    /** A rupee amount as the whole rupees a RupeeInput holds, rounded to the nearest rupee. */
    @JvmStatic
    fun toLongAmount(amount: Double): Long = amount.roundToLong()
}
