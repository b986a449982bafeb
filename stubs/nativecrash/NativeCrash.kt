// Stand-in for Firebase Crashlytics (not served here): its NDK component (CrashlyticsNativeComponent) and
// the deferred proxy that holds it once it becomes available, under the names nativecrash.* that the
// app's R8 build gives them. No NDK component exists here, so availableComponent stays empty unless one
// is provided.
package nativecrash

import java.util.concurrent.atomic.AtomicReference

interface NativeComponent

class NativeComponentProxy {
    val availableComponent = AtomicReference<NativeComponent?>(null)
}
