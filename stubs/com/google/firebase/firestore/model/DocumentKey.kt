// Stand-in for Cloud Firestore (not served here): the key of a document, its slash-separated path.
package com.google.firebase.firestore.model

import app.collections.SortedKeySet

class DocumentKey(val path: String) : Comparable<DocumentKey> {

    override fun compareTo(other: DocumentKey): Int = path.compareTo(other.path)

    override fun equals(other: Any?): Boolean = other is DocumentKey && other.path == path

    override fun hashCode(): Int = path.hashCode()

    override fun toString(): String = path

    companion object {
        @JvmStatic
        fun emptyKeySet(): SortedKeySet<DocumentKey> = SortedKeySet(naturalOrder())
    }
}
