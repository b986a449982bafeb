/*
 * Shows a full-screen dialog that wraps its content view in a frame painted with a scrim colour.
 * setContentView applies margins, width, gravity and optional rounded clipping to the content. It
 * also installs OutsideTouchListener2, so a press on the scrim cancels the dialog when cancelable
 * is true. onCreate stretches the window to match its parent, so the frame covers the whole area
 * behind the content.
 */
package app.dialogs

import android.content.Context
import android.graphics.Outline
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewOutlineProvider
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.res.ResourcesCompat
import `in`.raltanex.R

open class ScrimDialog(
    context: Context,
    val cancelable: Boolean = true,
    val justifyContentCenter: Boolean = true,
    val verticalMargin: Int? = null,
    val horizontalMargin: Int? = null,
    val cornerRadius: Int? = null,
    val fullWidth: Boolean = false,
) : AppCompatDialog(context, R.style.CustomDimDialog) {

    init {
        // Runs in init because a window feature has to be requested before any content is set.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.run {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // Without a full-size window, the scrim frame would only cover a dialog-sized box
            // instead of everything behind the content.
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }
        // OutsideTouchListener2 reads the cancelable property directly, so scrim taps follow the
        // same flag.
        setCancelable(cancelable)
    }

    override fun setContentView(view: View) {
        val res = context.resources
        // A null margin falls back to the matching dimension resource.
        val vertical = verticalMargin ?: res.getDimensionPixelSize(R.dimen.custom_dialog_vertical_margin)
        val horizontal = horizontalMargin ?: res.getDimensionPixelSize(R.dimen.custom_dialog_horizontal_margin)

        val frameLayout = FrameLayout(context)
        val containerLayoutParams = FrameLayout.LayoutParams(
            if (fullWidth) {
                FrameLayout.LayoutParams.MATCH_PARENT
            } else {
                FrameLayout.LayoutParams.WRAP_CONTENT
            },
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        // Margins apply to both sides. For example, a horizontal margin of 16 px on a full-width
        // dialog leaves the content 32 px narrower than the window.
        containerLayoutParams.setMargins(horizontal, vertical, horizontal, vertical)
        // Centred content sits in the middle of the scrim; otherwise it hangs from the top margin.
        containerLayoutParams.gravity =
            if (justifyContentCenter) Gravity.CENTER else Gravity.TOP or Gravity.CENTER_HORIZONTAL
        // A corner radius clips the content to a rounded outline.
        cornerRadius?.let { radius ->
            view.outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(v: View, outline: Outline) {
                    // The outline is computed from the view's current size, and the radius is read
                    // as pixels.
                    outline.setRoundRect(0, 0, v.width, v.height, radius.toFloat())
                }
            }
            view.clipToOutline = true
        }

        frameLayout.addView(view, containerLayoutParams)
        // The frame's listener receives the touches its children do not handle, and it still
        // checks the content bounds before cancelling.
        frameLayout.setOnTouchListener(OutsideTouchListener2(view, Rect(), this))

        val scrimColor = ResourcesCompat.getColor(
            res,
            R.color.custom_dialog_scrim,
            frameLayout.context.theme
        )
        frameLayout.background = ColorDrawable(scrimColor)

        // The frame, not the caller's view, becomes the dialog's content.
        super.setContentView(frameLayout)
    }
}
