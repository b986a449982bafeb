// Stand-in for the Freshchat SDK (support chat), not served here. A push is Freshchat's when its data
// says source=freshchat_user, as the SDK checks; handling one only logs it, since there is no chat here.
package com.freshchat.consumer.sdk

import android.content.Context
import android.util.Log
import com.google.firebase.messaging.RemoteMessage

object Freshchat {
    @JvmStatic
    fun isFreshchatNotification(remoteMessage: RemoteMessage): Boolean =
        remoteMessage.data["source"] == "freshchat_user"

    @JvmStatic
    fun handleFcmMessage(context: Context, remoteMessage: RemoteMessage) {
        Log.i("Freshchat", "Freshchat is not available here; message dropped: ${remoteMessage.data}")
    }
}
