/*
 * Draws a range bar with a left-to-right gradient, plus left, middle and right labels and a
 * colored note. Each part is set by its own setter on a binding that is inflated once and added to
 * this frame in init.
 */
package com.raltanex.common.customview

import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.ui.binding.ExpectedRangeBinding
import `in`.raltanex.R
import app.ui.DrawableFactory

class IndExpectedRangeView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val binding by lazy {
        ExpectedRangeBinding.inflate(LayoutInflater.from(context))
    }

    init {
        addView(binding.root)
    }

    fun setLeftText(text: String) {
        binding.leftText.text = text
    }

    fun setRightText(text: String) {
        binding.rightText.text = text
    }

    fun setMidText(text: String) {
        binding.midText.text = text
    }

    fun setNoteText(text: String) {
        binding.noteText.text = text
    }

    /**
     * Green is the fallback passed to parseColorOrDefault, so an unusable hex code leaves the note
     * green.
     */
    fun setNoteTextColor(hexCode: String) {
        val defaultTextColor = ContextCompat.getColor(this.context, R.color.indcolors_green)
        val finalolor = parseColorOrDefault(defaultTextColor, hexCode)
        binding.noteText.setTextColor(finalolor)

    }

    /**
     * Either color may be null; the fallbacks are orange on the left and green on the right, and
     * the 14 passed through numberToDp is truncated to whole pixels before it reaches
     * createGradientWithDefaults.
     */
    fun setGradientColors(startColor: String?, endColor: String?) {
        binding.rangeBar.background = DrawableFactory.createGradientWithDefaults(
                intArrayOf(
                        parseColorOrDefault(ContextCompat.getColor(this.context, R.color.indcolors_orange), startColor),
                        parseColorOrDefault(ContextCompat.getColor(this.context, R.color.indcolors_green), endColor)
                ),
                GradientDrawable.Orientation.LEFT_RIGHT,
                numberToDp(14, this.context).toInt()
        )
    }
}
