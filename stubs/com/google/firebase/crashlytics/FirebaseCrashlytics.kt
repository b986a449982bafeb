// Stand-in for Firebase Crashlytics, not served here: recorded exceptions and log lines go to logcat
// (recorded exceptions are kept in memory for the process), nothing is uploaded.
package com.google.firebase.crashlytics

import android.util.Log

class FirebaseCrashlytics private constructor() {
    private val recorded = mutableListOf<Throwable>()

    /** The core behind the public API (reached by the merged plugin callbacks). */
    @JvmField
    val core: com.google.firebase.crashlytics.internal.common.CrashlyticsCore =
        com.google.firebase.crashlytics.internal.common.CrashlyticsCore()

    fun recordException(throwable: Throwable) {
        synchronized(recorded) { recorded.add(throwable) }
        Log.w(TAG, "recordException", throwable)
    }

    fun log(message: String) {
        Log.i(TAG, message)
    }

    companion object {
        private const val TAG = "FirebaseCrashlytics"
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
