// Stand-in for Google Analytics for Firebase's measurement internals (play-services-measurement,
// not served here): the upload service (R8 name sa.o7_2). m is the measurement instance, b the
// network checker, c the queued-bundle database; f() is its worker (u runs a task on it). B holds
// the row ids of the upload in flight, C the rows allowed to fail deleting, j the upload times
// (h = last upload, j = last failure, g = last rate limit), E the next upload time, q the time
// uploads were disabled (0 = enabled), x whether an upload is running. This stand-in has no
// upload backend: t (upload now), C() (schedule the next upload) and A (after an upload) only
// record nothing beyond the fields above.
package sa

import java.util.concurrent.Executors

class o7_2(@JvmField val m: f4_2?, @JvmField val b: e3_2, @JvmField val c: i_2) {

    class Worker {
        private val executor = Executors.newSingleThreadExecutor()

        fun m() {
        }

        fun u(task: Runnable) {
            executor.execute(task)
        }
    }

    class LongPreference {
        @JvmField
        var value = 0L

        fun b(value: Long) {
            this.value = value
        }
    }

    class UploadTimes {
        @JvmField
        val g = LongPreference()

        @JvmField
        val h = LongPreference()

        @JvmField
        val j = LongPreference()
    }

    @JvmField
    val j = UploadTimes()

    @JvmField
    var B: List<Long>? = null

    @JvmField
    var C: List<Long>? = null

    @JvmField
    var E = -1L

    @JvmField
    var q = 0L

    @JvmField
    var x = false

    private val worker = Worker()
    private val logger = z2_2()
    private val clock = Any()

    fun f(): Worker = worker

    fun g() {
    }

    fun a(): Any = clock

    fun d(): z2_2 = m?.j ?: logger

    /** Whether queued bundles are left to upload. */
    fun E(): Boolean = c.hasQueuedBundles()

    fun t() {
    }

    fun C() {
    }

    fun A() {
    }

    companion object {
        @JvmStatic
        fun H(component: Any?) {
            if (component == null) {
                throw IllegalStateException("Upload Component not created")
            }
        }
    }
}
