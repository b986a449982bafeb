package app.click

import android.view.View

/** Target of kind 0 of ActionClickListener and the animation listeners, and of ScreenClickListener kind 1. */
interface ErrorResultCallback {

    fun onClick(v: View)

    fun applyAnimatedValue(value: Float?)

    companion object {
        @JvmStatic
        fun setupListeners(callback: ErrorResultCallback, v: View) = callback.onClick(v)
    }
}
