// Stand-in for the Firebase Realtime Database (not served here): Path (R8 name ne.j_2), the child
// names from the root down. m = child(path), n = child(key); every change gives a new path.
package com.google.firebase.database.core

import com.google.firebase.database.snapshot.ChildKey

class Path(@JvmField val keys: List<ChildKey>) {

    constructor(key: ChildKey) : this(listOf(key))

    fun m(other: Path?): Path = Path(keys + other!!.keys)

    fun n(key: ChildKey): Path = Path(keys + key)

    fun isEmpty(): Boolean = keys.isEmpty()

    override fun equals(other: Any?): Boolean = other is Path && other.keys == keys

    override fun hashCode(): Int = keys.hashCode()

    override fun toString(): String = keys.joinToString("/", prefix = "/")

    companion object {
        @JvmField
        val EMPTY = Path(emptyList<ChildKey>())
    }
}
