// Stand-in for Firebase Cloud Messaging, not served here: a received push message.
package com.google.firebase.messaging

class RemoteMessage(val data: Map<String, String>, val notification: Notification? = null) {
    class Notification(val title: String?, val body: String?, val icon: String?)

    override fun toString(): String = "RemoteMessage(data=$data)"
}
