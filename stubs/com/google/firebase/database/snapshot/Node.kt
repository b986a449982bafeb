// Stand-in for the Firebase Realtime Database (not served here): Node (R8 name ve.n_2), a snapshot of
// data: a leaf value or named children. e0 = isLeafNode, Z = getImmediateChild, C = getChild(path),
// W = updateImmediateChild, updateChild = the same at a path; iterating gives the children in order.
package com.google.firebase.database.snapshot

import com.google.firebase.database.core.Path

interface Node : Iterable<NamedNode> {
    fun e0(): Boolean

    fun isEmpty(): Boolean

    fun Z(key: ChildKey): Node

    fun C(path: Path): Node

    fun W(key: ChildKey, node: Node): Node

    fun updateChild(path: Path, node: Node): Node
}
