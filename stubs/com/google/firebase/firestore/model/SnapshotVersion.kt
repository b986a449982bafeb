// Stand-in for Cloud Firestore (not served here): the version (read time) of a snapshot.
package com.google.firebase.firestore.model

import com.google.firebase.Timestamp

class SnapshotVersion(val timestamp: Timestamp) : Comparable<SnapshotVersion> {
    override fun compareTo(other: SnapshotVersion): Int =
        compareValuesBy(this, other, { it.timestamp.seconds }, { it.timestamp.nanoseconds })
}
