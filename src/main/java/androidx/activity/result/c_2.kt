package androidx.activity.result

import android.content.Intent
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
}
