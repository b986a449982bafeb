// Stand-in for Cloud Firestore (not served here): the R8 lambda h0.k_2 that the garbage-collection
// scheduler runs inside a transaction: the collector collects garbage in the local store.
package h0

import app.sync.local.LocalStore

class k_2(private val store: LocalStore, private val collector: if_.o_2) : Runnable {
    override fun run() {
        collector.collect(store)
    }
}
