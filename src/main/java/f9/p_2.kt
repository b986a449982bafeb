package f9

import android.animation.Animator
import android.view.View
import android.view.ViewGroup

/**
 * A bar of tabs with an overflow row (R8 name p_2), as its merged relayout runnable
 * (app.callbacks.SwitchRunnable, kind 9) reads it: a is the bar, f the row of tabs and g the overflow
 * row (each keeps one fixed last child), i the view that leads the tabs, k the "more" view shown while
 * tabs overflow, h the menu whose animation r plays after q is cancelled; d(view) is the width a view
 * takes in its row, margins included (0 for no view).
 */
class p_2(@JvmField val a: View, @JvmField val q: Animator, @JvmField val r: Animator) {
    @JvmField var f: ViewGroup? = null

    @JvmField var g: ViewGroup? = null

    @JvmField var h: View? = null

    @JvmField var i: View? = null

    @JvmField var k: View? = null

    companion object {
        @JvmStatic
        fun d(view: View?): Int {
            if (view == null) return 0
            val params = view.layoutParams as? ViewGroup.MarginLayoutParams
            return view.width + (params?.leftMargin ?: 0) + (params?.rightMargin ?: 0)
        }
    }
}
