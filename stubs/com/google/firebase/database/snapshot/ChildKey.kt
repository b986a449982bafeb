// Stand-in for the Firebase Realtime Database (not served here): ChildKey (R8 name ve.b_2), the
// name of one child of a node.
package com.google.firebase.database.snapshot

class ChildKey(@JvmField val key: String) : Comparable<ChildKey> {
    override fun compareTo(other: ChildKey): Int = key.compareTo(other.key)

    override fun equals(other: Any?): Boolean = other is ChildKey && other.key == key

    override fun hashCode(): Int = key.hashCode()

    override fun toString(): String = key
}
