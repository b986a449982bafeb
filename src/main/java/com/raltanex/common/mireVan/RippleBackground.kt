/*
 * Draws concentric circles that grow and fade in staggered waves. The constructor reads the styled
 * attributes, shares one Paint across the circles, and adds rippleCount centered circle views. It
 * builds one AnimatorSet holding scale X, scale Y and alpha animators for each circle. The circles
 * stay invisible until startAnimation reveals them and starts the set.
 */
package com.raltanex.common.mireVan

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.RelativeLayout
import at.DoubleToggleAttrs
import `in`.raltanex.R

class RippleBackground : RelativeLayout {

    private val circles = ArrayList<RippleCircle>()
    /** Whether startAnimation has run; the screens that stop the ripple read and reset it. */
    var started = false

    /** [started] under the name the tech star swipe screen uses. */
    var isRippleAnimationRunning: Boolean
        get() = started
        set(value) {
            started = value
        }
    private var rippleColor = 0
    private var rippleStrokeWidth = 0f
    private var rippleRadius = 0f
    private var rippleDuration = 0
    private var rippleCount = 0
    private var rippleScale = 0f
    private var rippleStyle = 0
    private var rippleInterval = 0
    private var paint: Paint? = null
    private var layoutParams: LayoutParams? = null
    internal var animatorSet: AnimatorSet? = null
    private var animatorList: ArrayList<Animator>? = null

    /**
     * In edit mode no attributes are read and no circles, paint or animators exist, so onDraw and
     * startAnimation do nothing.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        if (isInEditMode) {
            return
        }
        if (attrs == null) {
            throw IllegalArgumentException("Attributes should be provided to this view,")
        }
        // The indices follow the rippleBackground styleable array: color 0, duration 1, radius 2,
        // count 3, scale 4, stroke width 5, type 6.
        val typedArray = context.obtainStyledAttributes(attrs, DoubleToggleAttrs.rippleBackground)
        rippleColor = typedArray.getColor(
            0,
            resources.getColor(R.color.rippelColor)
        )
        rippleStrokeWidth = typedArray.getDimension(
            5,
            resources.getDimension(R.dimen.rippleStrokeWidth)
        )
        rippleRadius = typedArray.getDimension(2, resources.getDimension(R.dimen.rippleRadius))
        rippleDuration = typedArray.getInt(1, DEFAULT_DURATION_TIME)
        rippleCount = typedArray.getInt(3, DEFAULT_RIPPLE_COUNT)
        rippleScale = typedArray.getFloat(4, DEFAULT_SCALE)
        rippleStyle = typedArray.getInt(6, DEFAULT_FILL_TYPE)
        typedArray.recycle()
        // Integer division: the defaults give 3000 / 6 = 500 ms between circle starts, and a count
        // of 0 throws ArithmeticException here.
        rippleInterval = rippleDuration / rippleCount
        paint = Paint()
        paint!!.apply {
            isAntiAlias = true
        }
        // Type 0 fills the circles and drops the stroke width, so they are drawn to the full view
        // size; any other value draws outlines.
        if (rippleStyle == DEFAULT_FILL_TYPE) {
            rippleStrokeWidth = 0f
            paint!!.style = Paint.Style.FILL
        } else {
            paint!!.style = Paint.Style.STROKE
        }
        paint!!.color = rippleColor
        // The stroke width is included so the outline fits: radius 64 px and stroke 4 px give (64
        // + 4) * 2 = 136 px, truncated to an Int.
        val rippleDiameter = ((rippleRadius + rippleStrokeWidth) * 2).toInt()
        val rippleParams = LayoutParams(rippleDiameter, rippleDiameter)
        rippleParams.addRule(CENTER_IN_PARENT, TRUE)
        layoutParams = rippleParams
        // Duration and interpolator set on the AnimatorSet are passed to every child animator,
        // overriding their own.
        animatorSet = AnimatorSet().apply { duration = rippleDuration.toLong() }
        animatorSet!!.interpolator = AccelerateDecelerateInterpolator()
        animatorList = ArrayList()
        for (i in 0 until rippleCount) {
            val rippleView = RippleCircle(context)
            this.addView(rippleView, layoutParams)
            circles.add(rippleView)
            val scaleXAnimator =
                ObjectAnimator.ofFloat(rippleView, "ScaleX", 1.0f, rippleScale).apply {
                    repeatCount = ObjectAnimator.INFINITE
                    repeatMode = ObjectAnimator.RESTART
                    // Delays apply only before the first run. With the defaults, the circles start
                    // at 0, 500, ..., 2500 ms and then repeat every 3000 ms, keeping the waves
                    // spread out.
                    startDelay = (i * rippleInterval).toLong()
                }
            animatorList!!.add(scaleXAnimator)
            val scaleYAnimator =
                ObjectAnimator.ofFloat(rippleView, "ScaleY", 1.0f, rippleScale).apply {
                    repeatCount = ObjectAnimator.INFINITE
                    repeatMode = ObjectAnimator.RESTART
                    startDelay = (i * rippleInterval).toLong()
                }
            animatorList!!.add(scaleYAnimator)
            val alphaAnimator = ObjectAnimator.ofFloat(rippleView, "Alpha", 1.0f, 0f).apply {
                repeatCount = ObjectAnimator.INFINITE
                repeatMode = ObjectAnimator.RESTART
                startDelay = (i * rippleInterval).toLong()
            }
            animatorList!!.add(alphaAnimator)
        }
        // All animators start together; their start delays alone create the stagger.
        animatorSet!!.playTogether(animatorList)
    }

    fun startAnimation() {
        if (!started) {
            for (rippleView in circles) {
                rippleView.visibility = VISIBLE
            }
            // No animator exists when the view was built in edit mode
            animatorSet?.start()
            started = true
        }
    }

    private inner class RippleCircle(context: Context?) : View(context) {
        override fun onDraw(canvas: Canvas) {
            val center = (Math.min(width, height) / 2).toFloat()
            // Subtracting the stroke width keeps the outline inside the view: a 136 px view with a
            // 4 px stroke has center 68 and radius 64.
            val radius = center - rippleStrokeWidth
            canvas.drawCircle(center, center, radius, paint ?: return)
        }

        init {
            this.visibility = INVISIBLE
        }
    }

    companion object {
        private const val DEFAULT_RIPPLE_COUNT = 6
        private const val DEFAULT_DURATION_TIME = 3000
        private const val DEFAULT_SCALE = 6.0f
        private const val DEFAULT_FILL_TYPE = 0
    }
}
