package app.ui

import android.view.animation.Interpolator

/**
 * Interpolators loaded once from the framework and shared; null until a caller first loads one.
 */
object Interpolators {
    var linearOutSlowIn: Interpolator? = null
}
