// Stand-in for Cloud Firestore (not served here): the index offsets the index backfiller keeps per
// collection group: read time, then document key, then the largest mutation batch id.
package com.google.firebase.firestore.model

class FieldIndex {
    class IndexOffset private constructor(
        val readTime: SnapshotVersion,
        val documentKey: DocumentKey,
        val largestBatchId: Int,
    ) : Comparable<IndexOffset> {

        override fun compareTo(other: IndexOffset): Int {
            val byTime = readTime.compareTo(other.readTime)
            if (byTime != 0) return byTime
            val byKey = documentKey.compareTo(other.documentKey)
            if (byKey != 0) return byKey
            return largestBatchId.compareTo(other.largestBatchId)
        }

        override fun toString(): String =
            "IndexOffset{readTime=$readTime, documentKey=$documentKey, largestBatchId=$largestBatchId}"

        companion object {
            /** The batch id of an offset that no mutation batch has moved yet. */
            const val INITIAL_LARGEST_BATCH_ID = -1

            @JvmStatic
            fun create(readTime: SnapshotVersion, key: DocumentKey, largestBatchId: Int): IndexOffset =
                IndexOffset(readTime, key, largestBatchId)

            @JvmStatic
            fun fromDocument(document: Document): IndexOffset =
                IndexOffset(document.readTime, document.key, INITIAL_LARGEST_BATCH_ID)
        }
    }
}
