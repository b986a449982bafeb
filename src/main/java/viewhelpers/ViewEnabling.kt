package viewhelpers

import android.view.View

/** Lets the view take taps and input again. */
fun View.enable() {
    isEnabled = true
}

/** Stops the view from taking taps and input. */
fun View.disable() {
    isEnabled = false
}
