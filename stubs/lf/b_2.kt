// Stand-in for Cloud Firestore (not served here): AsyncQueue under its R8 name lf.b_2, on the
// async.WorkQueue stand-in. c_2 is its TimerId (which kind of delayed work a task is); a() is
// enqueueAfterDelay.
package lf

import async.WorkQueue

class b_2(@JvmField val queue: WorkQueue) {

    enum class c_2 {
        GARBAGE_COLLECTION,
        INDEX_BACKFILL
    }

    fun a(timerId: c_2, delayMs: Long, runnable: Runnable): WorkQueue.DelayedTask =
        queue.enqueueAfterDelay(delayMs, runnable)
}
