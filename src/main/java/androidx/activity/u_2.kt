package androidx.activity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

/** kotlinx.coroutines' CoroutineScopeKt under its shrunk name: d() = MainScope(). */
object u_2 {
    @JvmStatic
    fun d(): CoroutineScope = MainScope()

    /**
     * FlutterFirebaseCrashlyticsInternal.recordFatalException under its shrunk name: records a fatal
     * Dart error (the Crashlytics stand-in keeps fatal and non-fatal exceptions alike).
     */
    @JvmStatic
    fun u(throwable: Throwable) = com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(throwable)

    /**
     * An unidentified shrunk singleton that the logout task (TaskRunnable case 14) calls between stopping
     * the calls and clearing the session; its library is not known, so here n().f() does nothing.
     */
    @JvmStatic
    fun n(): u_2 = this

    fun f() {}
}
