/*
 * Runnable that picks its work by kind. Kind 0 treats target as an audio focus holder and turns
 * the focus change code in value into calls on its outer object. Any other kind treats target as a
 * TabContainerWidget and resizes its pager to the height of the page at adapter position value.
 */
package analytics.events

import android.media.AudioManager
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.impl.y1_2
import androidx.recyclerview.widget.RecyclerView
import app.widget.nomination.TabContainerWidget
import app.widget.nomination.ViewMeasureListener

class TaskRunnable(
    val target: Any,
    val value: Int,
    val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val manager = target as com.google.android.exoplayer2.c_2.a_2
                val outer = manager.`this$0`
                // value is an AudioManager focus change code
                when (value) {
                    -3, -2 -> {
                        // -2 (AUDIOFOCUS_LOSS_TRANSIENT) always takes this path, while -3
                        // (AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) takes it only when outer.d?.a is 1
                        // and otherwise calls d(3).
                        if (value == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT || outer.d?.a == 1) {
                            outer.b(0)
                            outer.d(2)
                        } else {
                            outer.d(3)
                        }
                    }

                    -1 -> {
                        // -1, a permanent loss, passes AUDIOFOCUS_LOSS (-1) to b before calling a,
                        // so the order is the reverse of the gain case below.
                        outer.b(AudioManager.AUDIOFOCUS_LOSS)
                        outer.a()
                    }

                    1 -> {
                        outer.d(1)
                        outer.b(AudioManager.AUDIOFOCUS_GAIN)
                    }

                    else -> y1_2.k(38, "Unknown focus change type: ", value, "AudioFocusManager")
                }
            }

            else -> {
                val widget = target as TabContainerWidget
                val binding = widget.binding
                val childView = binding.pager.getChildAt(0)
                val recyclerView = childView as? RecyclerView

                // Null when position value has no laid-out view in the pager's RecyclerView, and
                // then nothing happens.
                val page = recyclerView?.layoutManager?.findViewByPosition(value)

                if (page != null) {
                    // The page is measured at its current width with an unspecified height, so
                    // measuredHeight is the height its content asks for. When the check fails or a
                    // layout is still pending, a ViewMeasureListener waits for the page's next
                    // layout change instead.
                    if (m1.i0_2.g_2.c(page) && !page.isLayoutRequested) {
                        page.measure(
                            View.MeasureSpec.makeMeasureSpec(
                                page.width,
                                View.MeasureSpec.EXACTLY
                            ),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                        )
                        val params = binding.pager.layoutParams as ViewGroup.MarginLayoutParams
                        if (params.height != page.measuredHeight) params.height = page.measuredHeight
                        binding.pager.layoutParams = params
                    } else {
                        page.addOnLayoutChangeListener(ViewMeasureListener(page, widget))
                    }
                }
            }
        }
    }
}
