/*
 * Pads a view's bottom by the part of the screen hidden below the window's visible frame, so
 * content stays above the on-screen keyboard. A listener registered on a view's tree observer
 * recomputes that hidden height on each global layout and applies it as bottom padding, and detach
 * unregisters it.
 */
package app.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import java.lang.ref.WeakReference
import kotlin.math.roundToInt

@SuppressLint("StaticFieldLeak")
internal object KeyboardInsetHelper {

    var keyboardListener: KeyboardLayoutListener? = null
    var hostActivity: Activity? = null

    internal class KeyboardLayoutListener(
        view: View,
        paddedView: View
    ) : ViewTreeObserver.OnGlobalLayoutListener {

        /**
         * Both views are held weakly so the listener does not keep them alive; once the observed
         * view is collected, each layout pass returns early.
         */
        internal val viewRef = WeakReference(view)
        private val paddedViewRef = WeakReference(paddedView)
        private var lastKeyboardHeight = 0
        private var isKeyboardVisible = false
        private val visibleFrame = Rect()
        private val thresholdPx = 150f.roundToInt()

        fun detach() {
            viewRef.get()?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        }

        override fun onGlobalLayout() {
            val view = viewRef.get() ?: return
            val paddedView = paddedViewRef.get()

            view.getWindowVisibleDisplayFrame(visibleFrame)
            val screenHeight = view.context.resources.displayMetrics.heightPixels
            val hiddenPortion = screenHeight - visibleFrame.bottom
            // For example, a screen height of 2400 and a visible bottom of 1600 give 800, above
            // the fixed 150 pixel threshold, so the keyboard counts as open and the padding
            // becomes 800.
            val keyboardOpen = hiddenPortion > thresholdPx
            val unchanged = keyboardOpen == isKeyboardVisible && hiddenPortion == lastKeyboardHeight

            if (unchanged) return

            if (paddedView is ViewGroup) {
                paddedView.clipToPadding = false
            }

            when {
                // Any non-negative hidden height becomes the bottom padding, even one below the
                // threshold, and setPadding also sets the left, top and right padding to zero.
                hiddenPortion >= 0 -> {
                    if (paddedView!!.paddingBottom != hiddenPortion) {
                        paddedView.setPadding(0, 0, 0, hiddenPortion)
                    }
                }

                else -> {
                    if (paddedView!!.paddingBottom != 0) {
                        paddedView.setPadding(0, 0, 0, 0)
                    }
                }
            }

            lastKeyboardHeight = hiddenPortion
            isKeyboardVisible = keyboardOpen
        }
    }
}
