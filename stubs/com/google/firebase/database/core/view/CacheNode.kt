// Stand-in for the Firebase Realtime Database (not served here): CacheNode (R8 name se.a_2), a
// cached node (a) and whether it is fully initialized. a(key) = isCompleteForChild: the cache is
// complete for a child when fully initialized, or when the node already has that child.
package com.google.firebase.database.core.view

import ve.IndexedNode
import com.google.firebase.database.snapshot.ChildKey

class CacheNode(@JvmField val a: IndexedNode, private val fullyInitialized: Boolean) {
    fun a(key: ChildKey): Boolean = fullyInitialized || !a.a.Z(key).isEmpty()
}
