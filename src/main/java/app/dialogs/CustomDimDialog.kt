/*
 * A dialog that wraps its content in a full-height FrameLayout, centres the content with margins,
 * and cancels when a touch lands outside the content. onCreate sets the window flags and size and
 * applies cancelable to both back presses and outside touches. setContentView builds the container
 * and installs OutsideTouchListener on it.
 */
package app.dialogs

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import app.tasks.BaseDialog
import `in`.raltanex.R

internal class CustomDimDialog(context: Context, val cancelable: Boolean) : BaseDialog(context, R.style.CustomDimDialog) {

    /**
     * Both overrides are always null, so the margins always come from the custom_dialog dimension
     * resources.
     */
    val verticalMarginOverride: Int? = null

    val horizontalMarginOverride: Int? = null

    init {
        // Called in init, before any content is set, because window features must be requested
        // before that.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    override fun onCreate(state: Bundle?) {
        super.onCreate(state)
        window?.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // Full height lets the container, and with it the touch listener, cover the space
            // above and below the content.
            setLayout(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
        }
        setCancelable(cancelable)
        setCanceledOnTouchOutside(cancelable)
    }

    override fun setContentView(view: View) {
        val res = context.resources
        val vertical = verticalMarginOverride ?: res.getDimensionPixelSize(R.dimen.custom_dialog_vertical_margin)
        val horizontal = horizontalMarginOverride ?: res.getDimensionPixelSize(R.dimen.custom_dialog_horizontal_margin)
        val container = FrameLayout(context).apply {
            addView(
                view,
                FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                    // The horizontal margin goes on the left and right sides, the vertical margin
                    // on the top and bottom.
                    setMargins(horizontal, vertical, horizontal, vertical)
                    gravity = Gravity.CENTER
                },
            )
        }
        // A single Rect, reused by the listener on every touch-down.
        val r = Rect()
        container.setOnTouchListener(OutsideTouchListener(view, r, this))
        super.setContentView(container)
    }
}
