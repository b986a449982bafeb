/*
 * Decides for each gesture whether the parent may intercept touches. With allowVerticalScroll set,
 * moves are measured from the down point, and the chart claims the gesture once horizontal travel
 * is at least vertical travel; until then the parent may scroll. Without the flag the chart always
 * claims the gesture.
 */
package com.raltanex.common.utils.charts

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.github.mikephil.charting.charts.LineChart
import kotlin.math.abs

class CustomLineChart(context: Context?, attrs: AttributeSet?) : LineChart(context, attrs) {
    var touching = false
    var lastX = 0f
    var lastY = 0f
    var diffX = 0f
    var diffY = 0f
    /**
     * Once true it stays set until up or cancel, and while false each move re-measures from the
     * down point, so a gesture can switch to the chart later.
     */
    var quickTouchAndMoved = false
    var allowVerticalScroll = false

    /** R8 name of [allowVerticalScroll] that list screens set on their charts. */
    var v0: Boolean
        get() = allowVerticalScroll
        set(value) {
            allowVerticalScroll = value
        }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (allowVerticalScroll) {
            if (event.action == MotionEvent.ACTION_CANCEL || event.action == MotionEvent.ACTION_UP) {
                touching = false
                quickTouchAndMoved = false
            }

            if (event.action == MotionEvent.ACTION_DOWN) {
                //clicked
                touching = true
                lastX = event.x
                lastY = event.y
                this.parent?.requestDisallowInterceptTouchEvent(false)
                return super.onTouchEvent(event)
            }

            if (touching && (!quickTouchAndMoved) && event.action == MotionEvent.ACTION_MOVE) {
                //moved
                diffX = abs(event.x - lastX)
                diffY = abs(event.y - lastY)
                // Example: a move 10 px across and 4 px down gives 10 >= 4 and claims the gesture,
                // and a tie also goes to the chart.
                quickTouchAndMoved = diffX >= diffY
            }

            if (quickTouchAndMoved) {
                this.parent?.requestDisallowInterceptTouchEvent(true)
                return super.onTouchEvent(event)
            } else {
                this.parent?.requestDisallowInterceptTouchEvent(false)
                return super.onTouchEvent(event)
            }
        } else {
            // avoid scroll or parent level interceptions
            parent.requestDisallowInterceptTouchEvent(true)
            // The chart's own result is ignored and true is returned, so the rest of the gesture
            // keeps arriving here.
            super.onTouchEvent(event)
            return true
        }
    }

}
