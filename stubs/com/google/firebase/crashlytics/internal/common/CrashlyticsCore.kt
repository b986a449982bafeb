// Stand-in for Firebase Crashlytics' CrashlyticsCore, CrashlyticsController and UserMetadata (not
// served here). Nothing is written to disk or uploaded, so no run leaves reports or a crash marker
// for the next one.
package com.google.firebase.crashlytics.internal.common

import com.google.android.gms.tasks.TaskCompletionSource
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

class CrashlyticsCore {
    @JvmField
    val controller: CrashlyticsController = CrashlyticsController()

    @JvmField
    val metadata: UserMetadata = UserMetadata()

    /** Whether the previous run ended in a crash: the stand-in keeps no crash marker across runs. */
    val crashFlag: Boolean
        get() = false
}

class CrashlyticsController {
    /** Set by the first checkForUnsentReports call. */
    @JvmField
    val unsentCheckStarted: AtomicBoolean = AtomicBoolean(false)

    /** Completes with whether unsent reports exist: none are ever stored by the stand-in. */
    @JvmField
    val unsentReportsSource: TaskCompletionSource<Boolean> = TaskCompletionSource<Boolean>().apply { setResult(false) }
}

class UserMetadata {
    private val keys = ConcurrentHashMap<String, String>()

    fun setKey(key: String, value: String) {
        keys[key] = value
    }

    fun getKeys(): Map<String, String> = HashMap(keys)
}
