// Stand-in for Cloud Firestore (not served here): LruGarbageCollector under its R8 name if_.o_2.
// a_2 is its GCScheduler: a the async queue, b the local store, c whether a collection has run,
// d the handle of the next scheduled collection; d is the delay between collections.
package if_

import app.sync.local.LocalStore
import async.WorkQueue

class o_2 {

    /** Drops from the local cache the documents no view references any more. */
    fun collect(store: LocalStore) {
        val orphaned = store.persistence.referenceDelegate().orphaned
        for (key in orphaned) {
            store.remoteDocuments.documents.remove(key)
        }
        orphaned.clear()
    }

    class a_2(
        @JvmField val `this$0`: o_2,
        @JvmField val a: lf.b_2,
        @JvmField val b: LocalStore,
    ) {
        @JvmField var c: Boolean = false
        @JvmField var d: WorkQueue.DelayedTask? = null

        /** Cancels the next scheduled pass, if any. */
        fun stop() {
            d?.cancel()
        }
    }

    companion object {
        /** Regular collections run five minutes apart. */
        const val d: Long = 5L * 60L * 1000L
    }
}
