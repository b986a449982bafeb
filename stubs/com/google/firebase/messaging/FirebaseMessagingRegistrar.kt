// Stand-in for Firebase Cloud Messaging's component registrar (firebase-messaging, not served here):
// a is the factory that builds the FirebaseMessaging component. The stand-in FirebaseMessaging is a
// single instance that needs nothing from the container.
package com.google.firebase.messaging

import vd.t_2

object FirebaseMessagingRegistrar {
    @JvmStatic
    fun a(container: t_2): FirebaseMessaging = FirebaseMessaging.getInstance()
}
