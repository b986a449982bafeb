package app.firebase

import android.net.Uri
import android.util.Log

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.perf.session.SessionManager

import java.util.concurrent.atomic.AtomicLong

import app.service.core.p1_2
import dagger.internal.Preconditions

// One holder class for several roles; which role applies depends on what callback holds.
open class WrappedValueCallback(@JvmField val callback: Any?) : Continuation<Any?, Any?>, w30.a_2, p1_2 {

    constructor(subscribePath: String) : this(subscribePath as Any?)

    /** The held value under the name the socket code reads it by (a subscription path there). */
    val source: Any?
        get() = callback

    constructor() : this(AtomicLong())

    /**
     * Only the no-argument constructor stores an AtomicLong; with any other callback this cast
     * throws.
     */
    override fun a() {
        (callback as AtomicLong).getAndAdd(1L)
    }

    override fun get(): Any {
        callback as zf.a_2
        val instance = SessionManager.getInstance()
        Preconditions.checkNotNullFromProvides(instance)
        return instance
    }

    /**
     * Callback must be a Uri. A failed token fetch returns the Uri unchanged. Success replaces any
     * existing fragment with "fac=" plus the token.
     */
    override fun then(task: Task<Any?>): Any? {
        val builder = (callback as Uri).buildUpon()
        if (task.isSuccessful) {
            val result = task.result as nd.b_2
            if (result.a() != null) {
                Log.w("GenericIdpActivity", "Error getting App Check token; using placeholder token instead. Error: " + result.a())
            }
            builder.fragment("fac=" + result.b())
        } else {
            Log.e("GenericIdpActivity", "Unexpected error getting App Check token: " + task.exception!!.message)
        }
        return builder.build()
    }
}
