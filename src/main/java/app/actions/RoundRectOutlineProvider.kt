/*
 * Outline provider that draws a rounded rectangle from its mutable bounds and radius, all zero by
 * default, at 0.6 alpha.
 */
package app.actions

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

class RoundRectOutlineProvider : ViewOutlineProvider() {
    var left = 0
    var top = 0
    var right = 0
    var bottom = 0
    var radius = 0f
    override fun getOutline(view: View?, outline: Outline?) {
        outline?.setRoundRect(left,top,right,bottom,radius)
        outline?.setAlpha(.6f)
    }


}
