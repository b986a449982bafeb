package app.listeners

import android.view.View

/** Owns a view that an animator update listener scales or fades. */
interface AnimatedViewController {
    val animatedView: View
}
