// Stand-in for Firebase Cloud Messaging (not served here): the R8 lambda v_2 of its
// ProxyNotificationInitializer. It records that proxy notifications were set up, makes Google Play
// services the notification delegate when delegation is enabled (or drops it when it was the
// delegate), and completes the task in every case. Only the app itself may change its delegate.
package com.google.firebase.messaging

import android.app.NotificationManager
import android.content.Context
import android.os.Binder
import android.util.Log
import com.google.android.gms.tasks.TaskCompletionSource

class v_2(
    private val context: Context,
    private val enabled: Boolean,
    private val completion: TaskCompletionSource<Any?>,
) : Runnable {
    override fun run() {
        try {
            if (Binder.getCallingUid() != context.applicationInfo.uid) {
                Log.e("FirebaseMessaging", "error configuring notification delegate for package " + context.packageName)
                return
            }
            context.getSharedPreferences("com.google.firebase.messaging", 0)
                .edit()
                .putBoolean("proxy_notification_initialized", true)
                .apply()
            val manager = context.getSystemService(NotificationManager::class.java)
            if (enabled) {
                manager.setNotificationDelegate("com.google.android.gms")
            } else if ("com.google.android.gms" == manager.notificationDelegate) {
                manager.setNotificationDelegate(null)
            }
        } finally {
            completion.trySetResult(null)
        }
    }
}
