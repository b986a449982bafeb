/*
 * Resizes RecyclerView items to a fraction of the screen width inside getItemOffsets, for every
 * item or only adapter position 0. It leaves outRect alone and writes the size into each view's
 * layout params instead. The screen width is read only when the view's context is a
 * FeatureBaseActivity, and it is kept for later calls. Any exception is logged to CrashReporter
 * rather than thrown.
 */
package app.pagemodel

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.actions.FeatureBaseActivity
import crash.CrashReporter

class PeekDecoration(
    private val widthFraction: Float,
    private val applyToAllItems: Boolean
) : RecyclerView.ItemDecoration() {

    private val orientation = RecyclerView.HORIZONTAL
    /**
     * Stays 0 until a FeatureBaseActivity context is seen, and while it is 0 no item is resized.
     */
    private var screenWidth: Int = 0

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        try {
            val index = parent.getChildAdapterPosition(view)
            if (applyToAllItems || index == 0) {
                val context: Context = view.context ?: return
                if (context is FeatureBaseActivity) {
                    val activity = context as Activity
                    val displayMetrics = DisplayMetrics()
                    activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
                    screenWidth = displayMetrics.widthPixels
                }
                if (screenWidth == 0) return
                // Truncates toward zero, so a fraction of 0.85 on a 1080 px screen gives 918 px.
                val itemWidth = (widthFraction * screenWidth).toInt()
                when (orientation) {
                    RecyclerView.HORIZONTAL -> view.layoutParams.width = itemWidth
                    RecyclerView.VERTICAL -> view.layoutParams.height = itemWidth
                }
            }
        } catch (e: Exception) {
            CrashReporter.getInstance().logException("PeekDecoration Exception $e")
        }
    }
}
