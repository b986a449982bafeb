/*
 * Draws a scrubbable spark line chart with value labels on the right edge, about four date labels
 * along the bottom, a tooltip for the scrubbed point and an optional pulsing dot on the last
 * point. setData fills the parallel labels and values lists that onDraw reads for both axes.
 * Touches go through dispatchTouchEvent, which decides whether the parent may take the gesture.
 * The superclass then calls updateSelection and clearSelection, which store the picked point for
 * the tooltip. The tooltip and dot paints are set up in init, and setSparkToolTipColor replaces
 * the tooltip paint.
 */
package com.raltanex.common.indcharts

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.content.ContextCompat
import com.raltanex.common.indwidget.ralvitia.model.MetaKeyData
import app.common.format.numberToDp
import `in`.raltanex.R
import kotlin.math.abs
import kotlin.math.ceil
import spark.AccountStatementAdapter
import spark.BrokerCompletedAdapterListener
import verifyaccount.formatFloat
import app.ui.toFloatOr
import app.ui.toIntOr

class INDSparkView(context: Context, attrs: AttributeSet) :
  BrokerCompletedAdapterListener(context, attrs), AccountStatementAdapter {

  companion object {
    /**
     * Used as the reset value of selectedIndex, so a cleared selection puts the tooltip on the
     * left-hand side.
     */
    private const val DEFAULT_INDEX = 0
  }

  private val axisPaint = Paint()
  /**
   * Stays null until setSparkToolTipColor is called, and until then the tooltip triangle and box
   * are drawn with axisPaint.
   */
  private var toolTipPaint: Paint? = null
  private val toolTipLabelPaint = Paint()
  private val toolTipValuePaint = Paint()
  private val labels: ArrayList<String> = arrayListOf()
  private val values: ArrayList<Float> = arrayListOf()
  private var currencyFormat: MetaKeyData? = null
  private var selectedValue: Float? = null
  private var selectedLabel: String? = null
  private var selectedX: Float? = null
  private var selectedIndex: Int = DEFAULT_INDEX
  /**
   * Written by circleRadiusAnimator on each frame and read only when drawing the end dot.
   */
  internal var circleRadius: Float = 4.0f
  private val decimalFormat2: String = "%.2f"
  private val decimalFormat3: String = "%.3f"
  private var touchDown = false
  private var touchStartX = 0f
  private var touchStartY = 0f
  private var touchDeltaX = 0f
  /**
   * Set to true once the first move after a down is at least as horizontal as it is vertical, and
   * it stays true until ACTION_UP.
   */
  var quickTouchAndMoved = false
  var lastTouchEvent: Boolean? = null
  private val customTouchEnabled = true
  private lateinit var circleRadiusAnimator: ValueAnimator

  override fun clearSelection() {
    selectedLabel = null
    selectedValue = null
    selectedX = null
    selectedIndex = DEFAULT_INDEX
    super.clearSelection()
  }

  override fun updateSelection(x: Float, y: Float) {
    // Selection is emptied when there is no adapter, the adapter has no items, the nearest index
    // is past its count, or the item is not a Float.
    val (xLabel, yValue, index) = adapter?.let { item ->
      if (item.count() == 0) return@let Triple(null, null, DEFAULT_INDEX)
      val nearestIndex = findNearestIndex(xPoints, x)
      if (nearestIndex >= item.count()) return@let Triple(null, null, DEFAULT_INDEX)
      val yVal: Any = item.getItem(nearestIndex)
      val xLabels = labels[nearestIndex]

      if (yVal is Float)
        Triple(xLabels, yVal, nearestIndex)
      else
        Triple(null, null, DEFAULT_INDEX)

    } ?: Triple(null, null, DEFAULT_INDEX)

    this.selectedLabel = xLabel
    this.selectedValue = yValue
    // The raw touch x is stored rather than the x of the nearest point, so the tooltip follows the
    // finger.
    this.selectedX = x
    this.selectedIndex = index

    super.updateSelection(x, y)
  }

  override fun onScrubStart() {

  }

  override fun onScrubEnd() {

  }

  override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {

    // Records whether the latest event was ACTION_UP, and null events count as not up.
    val currentTouchEvent = ev?.action == MotionEvent.ACTION_UP

    if (lastTouchEvent != currentTouchEvent) {
      lastTouchEvent = currentTouchEvent
    }

    if (ev == null) return super.dispatchTouchEvent(ev)

    return if (customTouchEnabled) {

      if (ev.action == MotionEvent.ACTION_UP) {
        touchDown = false
        quickTouchAndMoved = false
      }

      // Down resets the gesture, lets the parent intercept for now, and returns true so the later
      // moves and the up still reach this view.
      if (ev.action == MotionEvent.ACTION_DOWN) {
        touchDown = true
        touchStartX = ev.x
        touchStartY = ev.y
        parent?.requestDisallowInterceptTouchEvent(false)
        super.dispatchTouchEvent(ev)
        return true
      }

      // a mostly horizontal drag keeps the parent from intercepting the scrub
      if (touchDown && !quickTouchAndMoved && ev.action == MotionEvent.ACTION_MOVE) {
        touchDeltaX = abs(ev.x - touchStartX)
        val touchDeltaY = abs(ev.y - touchStartY)
        quickTouchAndMoved = touchDeltaX >= touchDeltaY
      }

      if (quickTouchAndMoved) {
        parent?.requestDisallowInterceptTouchEvent(true)
        super.dispatchTouchEvent(ev)
      } else {
        // An undecided or mostly vertical gesture is left to the parent, for example a vertical
        // scroll container, but true is still returned.
        parent?.requestDisallowInterceptTouchEvent(false)
        super.dispatchTouchEvent(ev)
        true
      }
    } else {
      parent?.requestDisallowInterceptTouchEvent(true)
      super.dispatchTouchEvent(ev)
    }
  }

  init {
    setPadding(8,0,8,0)
    scrubEnabled = true
    scrubLineColor = ContextCompat.getColor(context, R.color.indcolors_ind_white)
    scrubLineWidth = numberToDp(0.6f, context)
    axisPaint.color = Color.WHITE
    axisPaint.textSize = numberToDp(10f, context)
    axisPaint.isAntiAlias = true

    toolTipLabelPaint.color = Color.BLACK
    toolTipLabelPaint.textSize = numberToDp(10f, context)
    toolTipLabelPaint.isAntiAlias = true

    toolTipValuePaint.color = Color.BLACK
    toolTipValuePaint.textSize = numberToDp(12f, context)
    toolTipValuePaint.isAntiAlias = true
    toolTipValuePaint.typeface = Typeface.DEFAULT_BOLD

    val fillPaint = Paint()
    fillPaint.set(sparkLinePaint)
    fillPaint.color = ContextCompat.getColor(context, android.R.color.black)
    // Registers this view for the superclass scrub callbacks, which here are onScrubStart and
    // onScrubEnd.
    sparkViewEvents = this

    // The radius swings from lineWidth + 2 to twice that and back every 800 ms, forever, and
    // onDraw draws the dot only while the animator runs.
    circleRadiusAnimator = ValueAnimator.ofFloat(lineWidth + 2, (lineWidth + 2) * 2).apply {
      duration = 800L
      repeatCount = ValueAnimator.INFINITE
      repeatMode = ValueAnimator.REVERSE
      addUpdateListener { valueAnimator ->
        circleRadius = valueAnimator.animatedValue as Float
      }
    }
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)

    // Axis Y
    val axisPoints = values
    val totalAxisPoints = axisPoints.size
    val paint = axisPaint
    if (totalAxisPoints > 0) {
      var minVal = Float.MAX_VALUE
      var maxVal = -Float.MAX_VALUE

      // Values at or below zero are skipped. If every value is skipped, the range overflows to
      // negative infinity, step is non-zero and the while loop does not run, so no labels are
      // drawn.
      for (index in 0 until totalAxisPoints) {
        val yVal = axisPoints[index]
        if (yVal <= 0.0f)
          continue

        if (minVal > yVal) {
          minVal = yVal
        }

        if (maxVal < yVal) {
          maxVal = yVal
        }
      }

      val scale = adapter?.scale() ?: 1.0f
      val scaleI = toFloatOr(height, 0.0f) - (height * scale)
      val scaleCompensate = toFloatOr(height, 0.0f) - scaleI

      val endX = width
      var step = (maxVal - minVal) / 4

      // A zero step means all the positive values are equal, and then no Y labels are drawn.
      if (step != 0.0f) {

        var count = 0

        while (minVal <= maxVal) {
          // The minimum at count 0 is skipped. For min 100 and max 200 the step is 25, so 125,
          // 150, 175 and 200 are drawn as whole numbers, and a step of 2 or less switches to two
          // decimals.
          if (count != 0) {
            var text = if (step <= 2.0f) {
              formatFloat(decimalFormat2, minVal)
            } else {
              toIntOr(minVal, 0).toString()
            }

            val textSize = paint.measureText(text)
            // Label k sits at scaleCompensate times (1 - k/4), plus half of scaleI, plus half the
            // scaled text size, so higher values go higher up.
            val startY = (scaleCompensate - ((count * scaleCompensate) / 4)) + (scaleI / 2) +
              (paint.textSize * scale * .5f)

            canvas.drawText(text, endX - textSize, startY, paint)
          }

          minVal += step
          count++
        }
      }
    }

    // Axis X
    val axisXLabels = labels
    val totalAxisXPoints = axisXLabels.size
    if (totalAxisXPoints > 0) {
      val xCounts = toFloatOr(totalAxisXPoints, 0.0f)
      val xStart = 0.0f
      // Dividing by 3.3 gives about four label slots. With 10 labels the step is about 3.03, so i
      // takes 0, 3.03, 6.06 and 9.09, which pick items 0, 4, 9 and 9.
      val xStep = (xCounts - xStart) / 3.3f

      if (xStep != 0.0f) {
        var i: Float = xStart
        while (i <= xCounts) {
          var item = toIntOr(ceil(i), 0)
          val nextItem = item + xStep
          // If the next slot would pass the end, the last label is used, so the final label is
          // pinned to the right edge.
          if (nextItem > xCounts) {
            item = totalAxisXPoints - 1
          }
          val axisXLabel = axisXLabels.getOrNull(item)
          if (axisXLabel != null) {
            val labelWidth = paint.measureText(axisXLabel)
            val startX: Float
            // The first label is left-aligned, the last is right-aligned, and the rest are centred
            // at their fraction of the width.
            when (item) {
              0 -> {
                startX = 0.0f
              }
              totalAxisXPoints - 1 -> {
                startX = toFloatOr(width, 0.0f) - labelWidth
              }
              else -> {
                val i1 = toFloatOr(item, 0.0f)
                val i2 = toFloatOr(totalAxisXPoints, 0.0f)
                startX = ((i1 / i2) * toFloatOr(width, 0.0f)) - (labelWidth / 2.0f)
              }
            }

            canvas.drawText(
              axisXLabel,
              startX,
              (height - paint.textSize),
              paint
            )
          }
          i += xStep
        }
      }
    }

    // selection
    if (selectedX != null && selectedValue != (if (adapter != null) -1.0f else null)) {

      // A "$" format gives a "$ " prefix and three decimals. Any other or missing format gives the
      // escaped prefix and two decimals.
      val prefixCurrency: String = when (currencyFormat?.currencyFormat) {
        "$" -> "$ "
        else -> "\u20B9 "
      }

      val decimalFormat: String = when (currencyFormat?.currencyFormat) {
        "$" -> decimalFormat3
        else -> decimalFormat2
      }

      val text = "$prefixCurrency${formatFloat(decimalFormat, selectedValue)}"
      val textLabel = selectedLabel ?: ""

      val paintValue = toolTipValuePaint
      val textValueWidth = paintValue.measureText(text)
      val textLabelWidth = paint.measureText(textLabel)

      // Points in the left half of values get the tooltip to the right of the finger, and the
      // others get it to the left, so the box stays on screen.
      val isLeft = selectedIndex < (axisPoints.size / 2)
      val basicPadding = 24f
      val triPad = if (isLeft) basicPadding else -basicPadding
      val triangleSize = 24
      val rectPadding = 8f
      val rectRadius = 4f

      // On the right side the box is moved back by the wider of the value and label text, then
      // offset by 24 px away from the finger.
      val startX = if (isLeft) {
        selectedX ?: 0f
      } else {
        (selectedX ?: 0f) - (if (textValueWidth > textLabelWidth) textValueWidth else textLabelWidth)
      } + triPad

      val endX = startX + if (textValueWidth > textLabelWidth) textValueWidth else textLabelWidth
      val rectXY = RectF(startX - rectPadding, 0f, endX + rectPadding, 0f + (paintValue.textSize * 2.4f))

      // A right triangle from the finger's x across 24 px and down 24 px joins the box to the
      // scrub line at the top of the view.
      val path = Path().apply {
        //for triangle - TRI_PAD
        moveTo(selectedX ?: 0f, 0f)
        lineTo((selectedX ?: 0f) + triPad, 0f)
        lineTo((selectedX ?: 0f) + triPad, 0f + triangleSize)
        close()
      }
      canvas.drawPath(path, toolTipPaint  ?: paint)
      canvas.drawRoundRect(rectXY, rectRadius, rectRadius, toolTipPaint  ?: paint)
      // The box is 2.4 value text heights tall. The value baseline goes in the upper part and the
      // smaller label goes below it.
      val selectionStartY = (rectXY.bottom - paintValue.textSize * 2) + paintValue.textSize * 0.6f
      canvas.drawText(text, startX, selectionStartY, paintValue)
      val selectionStartYLabel = (rectXY.bottom - paintValue.textSize) + paintValue.textSize * 0.46f
      canvas.drawText(
        textLabel,
        startX,
        selectionStartYLabel,
        toolTipLabelPaint
      )
    }

    // Draw Dot
    if (xPoints.size > 0 && yPoints.size > 0) {
      // The dot goes on the last plotted point and uses the animated radius.
      if (circleRadiusAnimator.isRunning) {
        val cx: Float = xPoints.last()
        val cy: Float = yPoints.last()
        canvas.drawCircle(cx, cy, circleRadius, sparkFillPaint)
      }
    }
  }

  fun setCurrenyFormat(data: MetaKeyData?) {
    currencyFormat = data
  }

  fun setData(spark: Pair<List<String>, List<Float>>?) {
    // Clearing first means null or empty input leaves the chart with no axis labels.
    labels.clear()
    values.clear()

    if (spark == null) return

    val sparkLabels = spark.first
    val sparkValues = spark.second
    // Data is kept only when both lists have entries.
    if (sparkLabels.isEmpty() || sparkValues.isEmpty()) return

    labels.addAll(sparkLabels)
    values.addAll(sparkValues)
  }

  fun setSparkScrubLineColor(color: Int){
    scrubLineColor = color
  }

  fun setSparkToolTipColor(color: Int){
    // A new Paint is built on each call, and it is used for both the tooltip triangle and the
    // rounded box.
    toolTipPaint = Paint().apply {
      this.color = color
      textSize = numberToDp(10f, context)
      isAntiAlias = true
    }
  }
}
