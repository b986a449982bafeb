package crash

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * The app's crash reporter: hands exceptions and breadcrumb lines to Crashlytics. A Throwable
 * given to any of the log or report calls is recorded as a non-fatal exception; a String is kept
 * as a log line.
 */
class CrashReporter private constructor(private val crashlytics: FirebaseCrashlytics) {

    /** Crashlytics' core (the merged plugin callbacks read its controller, metadata and crash flag). */
    val core get() = crashlytics.core

    fun recordException(throwable: Throwable) = crashlytics.recordException(throwable)

    fun logException(throwable: Throwable) = recordException(throwable)

    fun logException(message: String) = crashlytics.log(message)

    fun report(throwable: Throwable) = recordException(throwable)

    fun record(throwable: Throwable) = recordException(throwable)

    fun logError(message: String) = crashlytics.log(message)

    fun log(throwable: Throwable) = recordException(throwable)

    fun log(message: String) = crashlytics.log(message)

    fun recordBreadCrumb(message: String) = crashlytics.log(message)

    /** Sets a custom key that the following reports carry. */
    fun setCustomKey(key: String, value: String) = crashlytics.core.metadata.setKey(key, value)

    /** Marks the following reports with the signed-in user's (or device's) id. */
    fun setUserId(id: String?) = crashlytics.log("user id: $id")

    fun setIdentifier(id: String?) = setUserId(id)

    companion object {
        private val shared = CrashReporter(FirebaseCrashlytics.getInstance())

        @JvmStatic
        fun getInstance(): CrashReporter = shared

        @JvmStatic
        fun get(): CrashReporter = shared

        @JvmStatic
        fun instance(): CrashReporter = shared
    }
}
