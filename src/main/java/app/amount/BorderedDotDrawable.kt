/*
 * Wraps a LayerDrawable and draws it inset by 12 px. An optional pill-shaped shadow stroke goes
 * under it, and an optional progress stroke goes over it. The progress stroke runs clockwise from
 * the top center, with a dot at its end. Paints are configured once from BorderProperties in init,
 * while draw rebuilds both paths from the current bounds on every frame. The progress percentage
 * (0..100) is split into five stages traced in order: the right half of the top edge, the right
 * end, the bottom edge, the left end, and the left half of the top edge back to center.
 */
package app.amount

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.DrawableWrapper
import android.graphics.drawable.LayerDrawable
import androidx.annotation.ColorInt
import app.ui.toFloatOr
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

class BorderedDotDrawable(
    drawable: LayerDrawable,
    private val borderProperties: BorderProperties
) : DrawableWrapper(drawable) {

    /**
     * Read once in init to set up the paints and on every draw for shape and progress. percentage
     * is on a 0..100 scale, and any null colour becomes 0, which is fully transparent.
     */
    data class BorderProperties(
        val drawAnimator: Boolean,
        val cornerRadius: Float,
        val percentage: Float,
        @ColorInt val borderColor: Int?,
        val borderWidth: Float?,
        @ColorInt val dotColor: Int?,
        @ColorInt val shadowColor: Int?,
        val shadowRadius: Int?,
        val shadowOpacity: Int?
    )
    private val dotPaint: Paint = Paint()
    private val borderPaint: Paint = Paint()
    private val shadowPaint: Paint = Paint()
    /**
     * Assigning a new radius invalidates the drawable so the dot is redrawn at its new size.
     */
    var dotRadius = 8f
        set(value) {
            field = value
            invalidateSelf()
        }
    /**
     * Pixels trimmed from each side of the bounds before the shadow, the wrapped drawable and the
     * progress are placed.
     */
    private val inset = 12
    /**
     * Overwritten stage by stage in draw, so the dot ends at the furthest stage the percentage
     * reaches.
     */
    private var dotCenterX = 0f
    private var dotCenterY = 0f
    /**
     * Reused across draws; draw resets both before rebuilding them, so shapes from earlier frames
     * do not pile up.
     */
    private val borderPath = Path()
    private val shadowPath = Path()
    private val drawable = drawable


    init {
        dotPaint.color = borderProperties.dotColor ?: 0
        dotPaint.style = Paint.Style.FILL
        borderPaint.color = borderProperties.borderColor ?: 0
        borderPaint.style = Paint.Style.STROKE
        // The stroke is four times borderWidth, e.g. 2 gives 8.
        borderPaint.strokeWidth = (borderProperties.borderWidth ?: 0f) * 4
        shadowPaint.color = borderProperties.shadowColor ?: 0
        shadowPaint.style = Paint.Style.STROKE
        // Set after the colour because assigning a colour also sets the paint's alpha; this order
        // lets shadowOpacity take effect.
        shadowPaint.alpha = borderProperties.shadowOpacity ?: 0
        shadowPaint.strokeWidth = borderProperties.shadowRadius.toFloatOr(0f)
    }

    @Suppress("NestedBlockDepth")
    override fun draw(canvas: Canvas) {
        // Clear previous paths
        borderPath.reset()
        shadowPath.reset()

        // Draw Border & Shadow

        val bounds = bounds

        val borderRect = Rect(
            bounds.left + inset,
            bounds.top + inset,
            bounds.right - inset,
            bounds.bottom - inset,
        )

        // Shape Properties
        val borderRadius = borderProperties.cornerRadius

        // ShadowProperties:
        borderProperties.shadowRadius?.let {
            val left = borderRect.left.toFloatOr(0f)
            val top = borderRect.top.toFloatOr(0f)
            val right = borderRect.right.toFloatOr(0f)
            val bottom = borderRect.bottom.toFloatOr(0f)
            // Ensure corner radius is not larger than half the height
            val effectiveBorderRadius = min(borderRadius, (bottom - top) / 2)

            // Start after the left end of the top edge
            shadowPath.moveTo(left + effectiveBorderRadius, top)

            // Top edge
            shadowPath.lineTo(right - effectiveBorderRadius, top)

            // Right end
            val rectShadowTopRight =
                RectF(
                    right - 2 * effectiveBorderRadius,
                    top,
                    right,
                    bottom
                )
            // A half turn from the top (-90°) clockwise through the right side to the bottom,
            // joined by a line to the top edge. When the corner radius is half the height, this is
            // the pill's right semicircle.
            shadowPath.arcTo(rectShadowTopRight, -90f, 180f)

            // Bottom edge
            shadowPath.lineTo(right - effectiveBorderRadius, bottom)
            shadowPath.lineTo(left + effectiveBorderRadius, bottom)

            // Left end
            val rectShadowTopLeft =
                RectF(left, top, left + 2 * effectiveBorderRadius, bottom)
            shadowPath.arcTo(rectShadowTopLeft, 90f, 180f)

            shadowPath.close()
            canvas.drawPath(shadowPath, shadowPaint)
        }
        // The wrapped layers are sized to the inset rectangle on every draw. They are painted over
        // the shadow and under the progress stroke and dot.
        drawable.bounds = borderRect
        drawable.draw(canvas)

        // Draw progress border and dot
        if (borderProperties.drawAnimator) {
            val left = borderRect.left.toFloatOr(0f)
            val top = borderRect.top.toFloatOr(0f)
            val right = borderRect.right.toFloatOr(0f)
            val bottom = borderRect.bottom.toFloatOr(0f)
            // With 20 for both rounded ends, each half of the top edge gets (100 - 20) / 4 = 20
            // and the bottom edge 40. The stages are 0..20, 20..30, 30..70, 70..80 and 80..100.
            val arcAngleCenter = 20f
            // Share of the progress taken by one rounded end
            val halfArc = arcAngleCenter / 2

            // Ensure corner radius is not larger than half the height
            val effectiveBorderRadius = min(borderRadius, (bottom - top) / 2)
            val centerX = (left + right) / 2f

            // Start from the center of the top edge
            borderPath.moveTo(centerX, top)

            // Top edge, from the center to the right end
            val topEdgeLength = right - effectiveBorderRadius - centerX
            // Share of the progress taken by one half of a straight edge
            val topBottomOneSideEdge = (100 - arcAngleCenter) / 4
            val percentage = borderProperties.percentage
            // The covered fraction of the half edge is scaled to its length. E.g. percentage 10
            // lands halfway from center to where the right end starts, and anything from 20 up
            // reaches that point.
            val topEdgeX =
                min(percentage, topBottomOneSideEdge) * topEdgeLength / topBottomOneSideEdge + centerX
            borderPath.lineTo(topEdgeX, top)
            // Update the position of the dot
            dotCenterX = topEdgeX
            dotCenterY = top

            // Right end
            val cornerDiameter = 2 * effectiveBorderRadius
            val rectRight = RectF(right - cornerDiameter, top, right, bottom)
            // Maps percentage 20..30 onto 0..180°. E.g. 25 gives 90°, so the point sits at angle
            // 0, the middle of the right end. Below 20 the value is negative, but the arc is then
            // skipped.
            val rightSweepAngle = min(percentage - topBottomOneSideEdge, halfArc) * 180f / halfArc
            val startAngleRight = -90f
            val rightAngle = Math.toRadians((rightSweepAngle + startAngleRight).toDouble())
            // A point on a circle of the effective radius about the end's center. It is used as
            // the dot position and as the start of the bottom edge.
            val rightX = rectRight.centerX() + (cos(rightAngle) * effectiveBorderRadius.toDouble()).toFloat()
            val rightY = rectRight.centerY() + (sin(rightAngle) * effectiveBorderRadius.toDouble()).toFloat()

            if (percentage > topBottomOneSideEdge) {
                borderPath.arcTo(rectRight, startAngleRight, rightSweepAngle, false)
                // Update the position of the dot
                dotCenterX = rightX
                dotCenterY = rightY
            }

            // Bottom edge, from the right end to the left end
            val rightEndLimit = topBottomOneSideEdge + halfArc
            if (percentage > rightEndLimit) {
                val bottomEdgePercentage = topBottomOneSideEdge * 2
                // The bottom edge is twice the half top edge long and is covered over percentages
                // 30..70, e.g. 50 reaches its midpoint. It starts from rightX, which is right
                // minus the radius once the sweep is complete.
                val bottomEdgeX = rightX - 2 * topEdgeLength *
                        min(percentage - rightEndLimit, bottomEdgePercentage) / bottomEdgePercentage
                borderPath.lineTo(bottomEdgeX, bottom)
                // Update the position of the dot
                dotCenterX = bottomEdgeX
                dotCenterY = bottom
            }

            // Left end
            val bottomEdgeLimit = 3 * topBottomOneSideEdge
            // The left end covers 70..80, since 3 * 20 + 10 = 70.
            val leftEndStart = bottomEdgeLimit + halfArc
            // A sweep of 0..180° from 90° (the bottom), turning clockwise to the top of the left
            // end.
            val leftSweepAngle = min(percentage - leftEndStart, halfArc) * 180f / halfArc
            val rectLeft = RectF(left, top, left + cornerDiameter, bottom)
            val startAngleLeft = 90f
            val leftAngle = Math.toRadians((leftSweepAngle + startAngleLeft).toDouble())
            val leftX = rectLeft.centerX() + (cos(leftAngle) * effectiveBorderRadius.toDouble()).toFloat()
            val leftY = rectLeft.centerY() + (sin(leftAngle) * effectiveBorderRadius.toDouble()).toFloat()

            if (percentage > leftEndStart) {
                borderPath.arcTo(rectLeft, startAngleLeft, leftSweepAngle, false)
                // Update the position of the dot
                dotCenterX = leftX
                dotCenterY = leftY
            }

            // Top edge, from the left end back to the center
            val leftEndLimit = 2 * halfArc + bottomEdgeLimit
            // The last stage, 80..100, runs from the left end's top point back to the center. At
            // 100 the outline is closed.
            if (percentage > leftEndLimit) {
                val topLeftEdgeX =
                    min(percentage - leftEndLimit, topBottomOneSideEdge) * topEdgeLength / topBottomOneSideEdge + leftX
                borderPath.lineTo(topLeftEdgeX, top)
                // Update the position of the dot
                dotCenterX = topLeftEdgeX
                dotCenterY = top
            }

            // The stroke and dot are drawn last, so they sit above the wrapped drawable.
            canvas.drawPath(borderPath, borderPaint)

            canvas.drawCircle(dotCenterX, dotCenterY, dotRadius, dotPaint)
        }
    }

    /**
     * Alpha and colour filter are passed only to the wrapped drawable; the shadow, border and dot
     * paints keep their own settings.
     */
    override fun setAlpha(alpha: Int) {
        drawable.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        drawable.colorFilter = colorFilter
    }

    /**
     * Always reports translucent, whatever the paints or layers hold.
     */
    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

}
