/*
 * Draws a tinted horizontal line along the bottom of each attached child of a RecyclerView, inside
 * the child's decorated area. Each onDraw gets the tint from colorKey through parseColorOrDefault
 * with a light grey resource fallback. It then takes the line's horizontal extent from the
 * parent's padding, reads each child's decorated bounds into one shared Rect, and draws the
 * drawable captured at construction there. When skipLast is true, the last attached child gets no
 * line. Item offsets come unchanged from DividerItemDecoration, and the secondary constructor only
 * forwards its color argument as colorKey.
 */
package app.cards

import android.content.Context
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.Rect
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DividerItemDecoration
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.misc.MathUtils
import `in`.raltanex.R

/**
 * Add a divider to list items in a RecyclerView, customisable with [skipLast] and [dividerSize].
 * - [skipLast] optionally add/hide divider to last item of recycler view
 * - [colorKey] optional custom color key to be used for divider
 * - [dividerSize] divider height in dp for vertical lists {defaults to 1dp}
 */
class DividerDecoration(
    private val context: Context,
    private val skipLast: Boolean = true,
    private val colorKey: String? = null,
    private val dividerSize: Int = 1,
) : DividerItemDecoration(context, DividerItemDecoration.VERTICAL) {

    /** The same divider with its colour key passed as color. */
    constructor(context: Context, skipLast: Boolean = true, color: String?) :
        this(context, skipLast, colorKey = color)
    /**
     * One Rect is reused for every child, so drawing allocates nothing per item.
     */
    private val bounds = Rect()
    /**
     * Holds the base decoration's drawable as it was at construction, and every draw call below
     * goes through this field.
     */
    internal val divider = drawable
    /**
     * Fixed at 1, the value of DividerItemDecoration.VERTICAL, so onDraw draws horizontal lines
     * stacked down the list.
     */
    private val orientation = 1

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Nothing is drawn when parent has no layout manager or drawable is null.
        if (parent.layoutManager == null || drawable == null) return

        divider?.setTint(parseColorOrDefault(ContextCompat.getColor(context, R.color.indcolors_grey_light), colorKey))
        if (orientation == 1) {
            // The save and restore pair keeps the padding clip below from leaking into later
            // drawing on the same canvas.
            c.save()
            val left: Int
            val right: Int

            // With clipToPadding, lines span only the padded content width and the canvas is
            // clipped so nothing draws into the padding. Otherwise they span the full width.
            if (parent.clipToPadding) {
                left = parent.paddingLeft
                right = parent.width - parent.paddingRight
                c.clipRect(left, parent.paddingTop, right, parent.height - parent.paddingBottom)
            } else {
                left = 0
                right = parent.width
            }

            // The skipped child is the last attached one, which is the last on screen and not
            // necessarily the last adapter item. With no children the range is empty.
            val childCount = if (skipLast) parent.childCount - 1 else parent.childCount
            for (i in 0 until childCount) {
                val child = parent.getChildAt(i)
                // These bounds include item offsets and margins, so the line sits at the very
                // bottom of the item's decorated area.
                parent.getDecoratedBoundsWithMargins(child, bounds)
                // Adding translationY makes the line move with its item during animations.
                val bottom = bounds.bottom + MathUtils.round(child.translationY)
                // The line ends at the decorated bottom and is dividerSize converted by numberToDp
                // in height. For example, a bottom of 300 and a converted height of 3 give a top
                // of 297.
                val top = bottom - numberToDp(dividerSize, context).toInt()
                divider?.let {
                    DrawableCompat.setTintMode(it, PorterDuff.Mode.SRC_OVER)
                    DrawableCompat.setTint(
                        it,
                        parseColorOrDefault(
                            ContextCompat.getColor(context, R.color.indcolors_grey_light),
                            colorKey
                        )
                    )
                }
                divider?.setBounds(left, top, right, bottom)
                divider?.draw(c)
            }
            c.restore()
        } else {
            c.save()
            val top: Int
            val bottom: Int

            if (parent.clipToPadding) {
                top = parent.paddingTop
                bottom = parent.height - parent.paddingBottom
                c.clipRect(
                    parent.paddingLeft,
                    top,
                    parent.width - parent.paddingRight,
                    bottom
                )
            } else {
                top = 0
                bottom = parent.height
            }

            val childCount = if (skipLast) parent.childCount - 1 else parent.childCount
            for (i in 0 until childCount) {
                val child = parent.getChildAt(i)
                parent.layoutManager?.getDecoratedBoundsWithMargins(child, bounds)
                val right = bounds.right + MathUtils.round(child.translationX)
                val left = right - (divider?.intrinsicWidth ?: 0)
                divider?.setBounds(left, top, right, bottom)
                divider?.draw(c)
            }
            c.restore()
        }
    }
}
