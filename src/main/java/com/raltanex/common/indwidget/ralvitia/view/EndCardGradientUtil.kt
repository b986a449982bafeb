package com.raltanex.common.indwidget.ralvitia.view

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.widget.TextView

object EndCardGradientUtil {

    /**
     * Paints the text of textView with a gradient from its text colour to transparent. When the
     * text is exactly expectedGradientLengthIfEqual characters long the gradient spans that many
     * characters' width; otherwise it spans the whole text.
     */
    fun setGradient(textView: TextView, expectedGradientLengthIfEqual: Int) {
        val text = textView.text?.toString().orEmpty()
        val paint = textView.paint
        val width = if (text.length == expectedGradientLengthIfEqual) {
            paint.measureText(text, 0, expectedGradientLengthIfEqual)
        } else {
            paint.measureText(text)
        }
        val color = textView.currentTextColor
        paint.shader = LinearGradient(0f, 0f, width, 0f, color, Color.TRANSPARENT, Shader.TileMode.CLAMP)
        textView.invalidate()
    }
}
