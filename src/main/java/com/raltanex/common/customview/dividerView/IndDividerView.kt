/*
 * Draws a horizontal rule one dp high, filled with the grey background colour, keeping whatever
 * width the parent gives it.
 */
package com.raltanex.common.customview.dividerView

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import app.ui.DrawableFactory
import `in`.raltanex.R
import app.common.format.numberToDp
import androidx.core.content.ContextCompat

class IndDividerView(context: Context, attr: AttributeSet?) : View(context, attr) {

    init {

        val gradientColor = intArrayOf(
            ContextCompat.getColor(context, R.color.indcolors_grey_bg)
        )
        background = DrawableFactory.createGradient(
            gradientColor,
            orientation = GradientDrawable.Orientation.BOTTOM_TOP
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Height is forced to 1 dp after the normal measure, whatever the height spec says; width
        // stays as measured.
        setMeasuredDimension(measuredWidth, 1.numberToDp(context).toInt())
    }

}
