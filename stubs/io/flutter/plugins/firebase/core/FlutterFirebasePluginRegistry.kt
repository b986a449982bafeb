// Stand-in for the firebase_core Flutter plugin (io.flutter.plugins.firebase.core, not served here):
// FlutterFirebasePluginRegistry, which asks each registered Firebase Flutter plugin for its part of
// a job and completes a task when all have answered. No Flutter plugin is registered here, so each
// job completes at once with nothing gathered. R8 names the bodies of its background jobs:
// a is getPluginConstantsForFirebaseApp's, b is didReinitializeFirebaseCore's.
package io.flutter.plugins.firebase.core

import com.google.android.gms.tasks.TaskCompletionSource

object FlutterFirebasePluginRegistry {
    /** The plugins' constants for [firebaseApp], keyed by plugin channel: none here. */
    @JvmStatic
    fun a(firebaseApp: Any?, taskCompletionSource: TaskCompletionSource<Map<String, Any>>) {
        taskCompletionSource.setResult(HashMap())
    }

    /** Completes once every plugin has re-initialised after Firebase core did: none here. */
    @JvmStatic
    fun b(taskCompletionSource: TaskCompletionSource<Void>) {
        taskCompletionSource.setResult(null)
    }
}
