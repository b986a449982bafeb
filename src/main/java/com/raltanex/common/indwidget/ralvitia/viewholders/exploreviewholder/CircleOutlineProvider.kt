/*
 * Gives a view an oval outline that fills its bounds, so a square view gets a circular outline.
 */
package com.raltanex.common.indwidget.ralvitia.viewholders.exploreviewholder

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

class CircleOutlineProvider : ViewOutlineProvider() {
    /**
     * The outline is built from the view's current width and height, so it follows the latest
     * layout size.
     */
    override fun getOutline(view: View, outline: Outline) {
        val left = 0
        val top = 0
        val width = view.width
        val height = view.height

        // Here, l,t,r,b is left,top,right, bottom
        outline.setOval(left, top, width, height)
    }
}
