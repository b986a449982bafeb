// Stand-in for Cloud Firestore (not served here): IndexBackfiller under its R8 name if_.e_2. b is the
// persistence it writes in; a() is backfill(), which writes the index entries of documents changed
// since the last pass and gives the number of documents written. a_2 is its Scheduler: b the async
// queue, a the handle of the next pass; g is the delay between passes. No field indexes are
// configured in the stand-in, so a pass has no entries to write.
package if_

import app.sync.local.LocalStore
import async.WorkQueue

class e_2(@JvmField val b: LocalStore.Persistence) {

    fun a(): Int = 0

    class a_2(
        @JvmField val `this$0`: e_2,
        @JvmField val b: lf.b_2,
    ) {
        @JvmField var a: WorkQueue.DelayedTask? = null

        /** Cancels the next scheduled pass, if any. */
        fun stop() {
            a?.cancel()
        }
    }

    companion object {
        /** Regular passes run a minute apart. */
        const val g: Long = 60L * 1000L
    }
}
