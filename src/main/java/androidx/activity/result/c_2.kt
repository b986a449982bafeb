package androidx.activity.result

import android.content.Intent
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * Obfuscated holder of small static helpers that R8 merged into this package (not the AndroidX
 * class of the same package); each member is named as the code calls it.
 */
object c_2 {

    /** Sends an in-process broadcast with just [action] through [manager]. */
    @JvmStatic
    fun g(action: String, manager: LocalBroadcastManager) {
        manager.sendBroadcast(Intent(action))
    }

    /**
     * A click's tap feedback: the clicked [view] (null-checked as [paramName], its context as
     * [contextExpr]) gives a vibration with app.ui.vibrate's default duration and amplitude;
     * [duration], [amplitude] and [mask] are the default-argument call's placeholders.
     */
    @JvmStatic
    fun f(view: View, paramName: String, contextExpr: String, duration: Long, amplitude: Int, mask: Int) {
        app.ui.vibrate(view.context)
    }
}
