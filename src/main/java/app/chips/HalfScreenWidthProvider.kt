/*
 * Returns half of screenWidth(context) on each call; integer division drops an odd pixel.
 */
package app.chips

import android.content.Context
import app.common.format.screenWidth

class HalfScreenWidthProvider(
    private val context: Context,
) : Function0<Int> {

    override fun invoke(): Int {
        return screenWidth(context) / 2
    }
}
