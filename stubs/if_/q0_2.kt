// Stand-in for Cloud Firestore (not served here): SQLiteMutationQueue (R8 name if_.q0_2), one user's
// queue of pending mutation batches; i is getAllMutationBatches.
package if_

import com.google.firebase.firestore.model.mutation.MutationBatch

class q0_2 {
    @JvmField
    val batches: MutableList<MutationBatch> = ArrayList()

    fun i(): ArrayList<MutationBatch> = ArrayList(batches)
}
