// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), not served here.
// Nothing is sent: the user id is kept, and the app instance id is a random id made once per
// process.
package com.google.firebase.analytics

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseAnalytics private constructor() {

    private val instanceId = UUID.randomUUID().toString().replace("-", "")

    var userId: String? = null
        private set

    fun setUserId(id: String?) {
        userId = id
    }

    val appInstanceId: Task<String>
        get() = Tasks.forResult(instanceId)

    companion object {
        internal val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}
