// Stand-in for Firebase Cloud Messaging, not served here. With no FCM server the registration token is
// made here: a random id, the same for the life of the process.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseMessaging private constructor() {
    private val localToken: String by lazy { UUID.randomUUID().toString() }

    val token: Task<String> get() = Tasks.forResult(localToken)

    /** AutoInit (R8 name a_2): a() reads the manifest setting once (none here), c the explicit setting (null: none given). */
    class a_2 {
        @JvmField var c: Boolean? = null

        fun a() {}
    }

    /** FirebaseApp as the merged code reaches it (a): l() = isDataCollectionDefaultEnabled, true when no setting turns it off. */
    class App {
        fun l(): Boolean = true
    }

    @JvmField val g = a_2()

    /** The application context messaging runs in (R8 name d); set when messaging is set up. */
    lateinit var d: android.content.Context

    @JvmField val a = App()

    /** startSyncIfNecessary: the token is made here, so there is no server to sync it with. */
    fun h() {}

    /** isAutoInitEnabled (R8 name f): the explicit setting when one was given, else the app's default. */
    fun f(): Boolean {
        g.a()
        return g.c ?: a.l()
    }

    companion object {
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }
}
