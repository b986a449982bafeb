package app.common.view

import android.view.View

/**
 * Makes the view visible with a short fade-in from transparent.
 */
fun View.showAnimated() {
    alpha = 0f
    visibility = View.VISIBLE
    animate().alpha(1f).setDuration(300L).start()
}

/** showAnimated under the name the redeem card's toggle uses. */
fun View.fadeIn() = showAnimated()
