// Stand-in for Cloud Firestore (not served here): what the local store keeps about one listened
// target, under the name app.sync.local.TargetData that the app's R8 build gives it.
package app.sync.local

import com.google.firebase.firestore.model.SnapshotVersion

class TargetData(
    val target: Any,
    val targetId: Int,
    val sequenceNumber: Long,
    val purpose: Any,
    val snapshotVersion: SnapshotVersion,
    val lastLimboFreeSnapshotVersion: SnapshotVersion,
    val resumeToken: ByteArray,
    val expectedCount: Int?,
)
