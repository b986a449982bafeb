// Stand-in for Firebase Cloud Messaging: the service an app extends to receive pushes and token
// changes. No push channel exists here, so it is only called when something delivers a message to it.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

open class FirebaseMessagingService : Service() {
    open fun onMessageReceived(remoteMessage: RemoteMessage) {}

    open fun onNewToken(token: String) {}

    override fun onBind(intent: Intent?): IBinder? = null
}
