package j2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/** Obfuscated name of LocalBroadcastManager: each call goes to the real manager of the context. */
class a_2 private constructor(private val manager: LocalBroadcastManager) {

    /** registerReceiver. */
    fun b(receiver: BroadcastReceiver, filter: IntentFilter) = manager.registerReceiver(receiver, filter)

    /** sendBroadcast. */
    fun c(intent: Intent): Boolean = manager.sendBroadcast(intent)

    /** unregisterReceiver. */
    fun d(receiver: BroadcastReceiver) = manager.unregisterReceiver(receiver)

    companion object {

        /** getInstance. */
        @JvmStatic
        fun a(context: Context): a_2 = a_2(LocalBroadcastManager.getInstance(context))
    }
}
