/*
 * Routes touch events by kind. Kind 0 turns a short press and release on a camera preview into
 * tap-to-focus. Any other kind stops the parent of a PnL widget's root from intercepting touches.
 */
package ui.listeners

import android.view.MotionEvent
import android.view.View
import com.raltanex.common.indwidget.marketdepth.PnlWidgetView
import kotlin.math.abs

class TouchHandler(private val target: Any, private val kind: Int) : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        when (kind) {
            0 -> {
                val fragment = target as HyperVergeCaptureFragment
                val actionMasked = event.actionMasked
                if (actionMasked != MotionEvent.ACTION_DOWN) {
                    // A release within 20px of the press counts as a tap to focus
                    if (actionMasked == MotionEvent.ACTION_UP && abs(event.x - fragment.touchDownX) < 20.0f
                        && abs(event.y - fragment.touchDownY) < 20.0f
                    ) {
                        fragment.focusView.showFocus(event.x, event.y, false)
                        // The focus point is scaled to the preview size: a tap at (540, 960) on a
                        // 1080x1920 preview gives (0.5, 0.5).
                        fragment.cameraController?.focusAt(event.x / fragment.previewWidth, event.y / fragment.previewHeight)
                    }
                } else {
                    fragment.touchDownX = event.x
                    fragment.touchDownY = event.y
                }
                // Returning true for every event, DOWN included, keeps the later UP coming to this
                // listener.
                return true
            }
            else -> {
                (target as PnlWidgetView).binding.root.parent.requestDisallowInterceptTouchEvent(true)
                // Returning false lets the widget still handle the touch itself once the parent's
                // interception is blocked.
                return false
            }
        }
    }
}
