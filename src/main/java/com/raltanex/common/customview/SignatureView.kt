/*
 * Lets the user draw a signature with a finger. onSizeChanged allocates a bitmap the size of the
 * view with a canvas on it. Touches grow a Path, and lifting the finger paints that path into the
 * bitmap and clears it, so finished strokes persist while only the stroke in progress lives in
 * path. onDraw fills white and then draws the bitmap and the current path, and listener is told
 * after each stroke ends.
 */
package com.raltanex.common.customview

import analytics.track
import analytics.trackEventPairs
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.home.views.ActionCallback
import kotlin.math.abs

class SignatureView(context: Context, attrs: AttributeSet) : View(context, attrs) {
    var viewWidth = 0
    var viewHeight = 0
    var listener: ActionCallback? = null

    private val paint = Paint()
    internal val path = Path()
    private val bitmapPaint = Paint(Paint.DITHER_FLAG)
    internal var bitmap: Bitmap? = null
    internal var canvas: Canvas? = null
    internal var lastX = 0f
    internal var lastY = 0f
    
    init {
        paint.apply {
            isAntiAlias = true
            isDither = true
            color = Color.BLACK
            style = Paint.Style.STROKE
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
            strokeWidth = 10.toFloat()
        }
    }

    /**
     * Relies on onSizeChanged having run first; while bitmap is still null the !! throws.
     */
    override fun onDraw(canvas: Canvas) {
        canvas.drawColor(Color.WHITE) // Set background color to white
        canvas.drawBitmap(bitmap!!, 0f, 0f, bitmapPaint)
        canvas.drawPath(path, paint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = w
        viewHeight = h
        // A new blank bitmap replaces the old one, so strokes drawn before a resize are lost; the
        // white fill happens only in onDraw, so the bitmap itself is transparent outside strokes.
        bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        canvas = Canvas(bitmap!!)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                trackEventPairs(context, "kyc_signature_draw_started")
                track(context, "signature_draw_started", arrayOf(), false)
                path.reset()
                path.moveTo(x, y)
                lastX = x
                lastY = y
                invalidate()
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = abs(x - lastX)
                val dy = abs(y - lastY)
                // Moves under 4 px on both axes are dropped and leave lastX and lastY unchanged.
                if (dx >= 4 || dy >= 4) {
                    // Curves to the midpoint with the previous point as control: going from (10,
                    // 10) to (20, 14), the curve ends at (15, 12).
                    path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2)
                    lastX = x
                    lastY = y
                }
                invalidate()
            }
            MotionEvent.ACTION_UP -> {
                // Closes the stroke at the last kept point, not at the lift position.
                path.lineTo(lastX, lastY)
                canvas?.drawPath(path, paint)
                path.reset()
                invalidate()

                // Execute listener when drawing ends
                listener?.onAction()
            }
        }
        // Returning true for every event keeps the move and up events of a gesture coming to this
        // view.
        return true
    }
}
