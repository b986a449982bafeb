// Stand-in for the Firebase Realtime Database (not served here): ImmutableTree (R8 name qe.c_2), a
// tree of values keyed by child names: a = the value at this level, b = the subtrees by child name.
package com.google.firebase.database.core.utilities

import com.google.firebase.database.core.Path
import com.google.firebase.database.snapshot.ChildKey
import java.util.TreeMap

class ImmutableTree<T>(@JvmField val a: T?, @JvmField val b: TreeMap<ChildKey, ImmutableTree<T>>) {

    constructor(value: T?) : this(value, TreeMap())

    fun isEmpty(): Boolean = a == null && b.isEmpty()

    /** The subtree at [path]; an empty tree when there is none. */
    fun subtree(path: Path): ImmutableTree<T> {
        var tree: ImmutableTree<T> = this
        for (key in path.keys) {
            tree = tree.b[key] ?: return ImmutableTree(null)
        }
        return tree
    }

    /** A new tree with [value] set at [path]; deeper values under it are dropped. */
    fun set(path: Path, value: T?): ImmutableTree<T> {
        if (path.keys.isEmpty()) return ImmutableTree(value)
        val front = path.keys[0]
        val rest = Path(path.keys.subList(1, path.keys.size))
        val child = (b[front] ?: ImmutableTree<T>(null)).set(rest, value)
        val copy = TreeMap(b)
        copy[front] = child
        return ImmutableTree(a, copy)
    }
}
