package viewutils

import android.app.Activity
import android.view.HapticFeedbackConstants

/** A haptic click on this activity's window, [delayMillis] from now (0 = at once). */
fun Activity.triggerFeedback(delayMillis: Long) {
    val view = window.decorView
    view.postDelayed({ view.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK) }, delayMillis)
}
