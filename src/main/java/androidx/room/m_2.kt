package androidx.room

/**
 * Room's MultiInstanceInvalidationClient (internal in the library) as the app's R8-merged runnables
 * reach it: a = the database name, b = its invalidation tracker, e = the client id the service gave,
 * f = the observer it adds to the tracker, g = the bound invalidation service (null until connected),
 * h = the callback it registers with that service.
 */
interface m_2 {
    val a: String
    val b: Tracker
    var e: Int
    val f: Any?
    val g: h_2?
    val h: Any?

    /** The InvalidationTracker under its R8 member names: a = addObserver, d = removeObserver. */
    interface Tracker {
        fun a(observer: Any?)

        fun d(observer: Any?)
    }
}
