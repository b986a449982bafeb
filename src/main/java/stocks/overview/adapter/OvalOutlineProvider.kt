/*
 * Gives a view an oval outline spanning its full bounds at half alpha, so clipping to it yields an
 * ellipse.
 */
package stocks.overview.adapter

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

class OvalOutlineProvider : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        outline.setOval(0, 0, view.width, view.height)
        outline.alpha = 0.5f
    }
}
