// Stand-in for the Firebase Realtime Database (not served here): CacheNode (R8 name se.a_2), a
// cached node (a) and whether it is fully initialized. a(key) = isCompleteForChild: the cache is
// complete for a child when fully initialized, or when the node already has that child.
package se

import ve.IndexedNode
import ve.b_2

class a_2(@JvmField val a: IndexedNode, private val fullyInitialized: Boolean) {
    fun a(key: b_2): Boolean = fullyInitialized || !a.a.Z(key).isEmpty()
}
