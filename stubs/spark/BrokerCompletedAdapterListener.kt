// Stand-in for Robinhood's Spark line chart (com.robinhood.spark, not served here), under the app's R8
// names: spark.BrokerCompletedAdapterListener is the chart view (SparkView), spark.AccountStatementAdapter
// the listener told when a scrub starts and ends, and spark.SparkAdapter the data source. The view draws
// the adapter's values as a line across its padded area and, while the user scrubs, a vertical line at
// the touch.
package spark

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/** The chart's data: [count] points, each [getItem]; [getY] is the value drawn, [scale] the share of the height the line uses. */
abstract class SparkAdapter {
    abstract fun count(): Int

    abstract fun getItem(index: Int): Any

    open fun getY(index: Int): Float {
        val item = getItem(index)
        return if (item is Number) item.toFloat() else 0f
    }

    open fun scale(): Float = 1.0f
}

/** Told when the user starts and stops scrubbing the chart. */
interface AccountStatementAdapter {
    fun onScrubStart()

    fun onScrubEnd()
}

open class BrokerCompletedAdapterListener(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    var adapter: SparkAdapter? = null
        set(value) {
            field = value
            invalidate()
        }

    /** The x and y of each drawn point, filled from the adapter at each draw. */
    val xPoints: ArrayList<Float> = ArrayList()
    val yPoints: ArrayList<Float> = ArrayList()

    val sparkLinePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2f
        color = Color.BLACK
    }
    val sparkFillPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.BLACK
    }
    private val scrubLinePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 1f
        color = Color.GRAY
    }

    var lineWidth: Float
        get() = sparkLinePaint.strokeWidth
        set(value) {
            sparkLinePaint.strokeWidth = value
            invalidate()
        }

    var scrubEnabled: Boolean = false

    var scrubLineColor: Int
        get() = scrubLinePaint.color
        set(value) {
            scrubLinePaint.color = value
            invalidate()
        }

    var scrubLineWidth: Float
        get() = scrubLinePaint.strokeWidth
        set(value) {
            scrubLinePaint.strokeWidth = value
            invalidate()
        }

    var sparkViewEvents: AccountStatementAdapter? = null

    private var scrubX: Float? = null
    private val linePath = Path()

    /** Marks the point under [x] as selected and draws the scrub line there. */
    open fun updateSelection(x: Float, y: Float) {
        scrubX = x
        invalidate()
    }

    /** Removes the selection and its scrub line. */
    open fun clearSelection() {
        scrubX = null
        invalidate()
    }

    /** Index of the point in [points] (sorted ascending) nearest to [x]; 0 for no points. */
    protected fun findNearestIndex(points: List<Float>, x: Float): Int {
        if (points.isEmpty()) return 0
        var nearest = 0
        var distance = Math.abs(points[0] - x)
        for (i in 1 until points.size) {
            val d = Math.abs(points[i] - x)
            if (d < distance) {
                distance = d
                nearest = i
            }
        }
        return nearest
    }

    private fun computePoints() {
        xPoints.clear()
        yPoints.clear()
        val source = adapter ?: return
        val count = source.count()
        if (count == 0) return
        val left = paddingLeft.toFloat()
        val top = paddingTop.toFloat()
        val contentWidth = (width - paddingLeft - paddingRight).toFloat()
        val contentHeight = (height - paddingTop - paddingBottom).toFloat()
        var minY = Float.MAX_VALUE
        var maxY = -Float.MAX_VALUE
        for (i in 0 until count) {
            val y = source.getY(i)
            if (y < minY) minY = y
            if (y > maxY) maxY = y
        }
        val range = if (maxY - minY == 0f) 1f else maxY - minY
        val usedHeight = contentHeight * source.scale()
        val offsetY = top + (contentHeight - usedHeight) / 2f
        for (i in 0 until count) {
            val x = if (count == 1) left + contentWidth / 2f else left + contentWidth * i / (count - 1)
            val y = offsetY + usedHeight - (source.getY(i) - minY) / range * usedHeight
            xPoints.add(x)
            yPoints.add(y)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        computePoints()
        if (xPoints.isNotEmpty()) {
            linePath.reset()
            linePath.moveTo(xPoints[0], yPoints[0])
            for (i in 1 until xPoints.size) {
                linePath.lineTo(xPoints[i], yPoints[i])
            }
            canvas.drawPath(linePath, sparkLinePaint)
        }
        val x = scrubX
        if (x != null) {
            canvas.drawLine(x, paddingTop.toFloat(), x, (height - paddingBottom).toFloat(), scrubLinePaint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!scrubEnabled || adapter == null) return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                sparkViewEvents?.onScrubStart()
                updateSelection(event.x, event.y)
            }
            MotionEvent.ACTION_MOVE -> updateSelection(event.x, event.y)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                clearSelection()
                sparkViewEvents?.onScrubEnd()
            }
        }
        return true
    }
}
