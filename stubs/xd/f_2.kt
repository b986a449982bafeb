// xd.f_2: the app's R8 name for FirebaseCrashlytics (f_2.a() = getInstance(), b(msg) = log,
// c(throwable) = recordException); joins those calls to the Crashlytics stand-in.
package xd

import com.google.firebase.crashlytics.FirebaseCrashlytics

class f_2 private constructor(private val crashlytics: FirebaseCrashlytics) {
    fun b(message: String) = crashlytics.log(message)

    fun c(throwable: Throwable) = crashlytics.recordException(throwable)

    companion object {
        private val instance = f_2(FirebaseCrashlytics.getInstance())

        @JvmStatic
        fun a(): f_2 = instance
    }
}
