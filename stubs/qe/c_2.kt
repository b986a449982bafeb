// Stand-in for the Firebase Realtime Database (not served here): ImmutableTree (R8 name qe.c_2), a
// tree of values keyed by child names: a = the value at this level, b = the subtrees by child name.
package qe

import ne.j_2
import ve.b_2
import java.util.TreeMap

class c_2<T>(@JvmField val a: T?, @JvmField val b: TreeMap<b_2, c_2<T>>) {

    constructor(value: T?) : this(value, TreeMap())

    fun isEmpty(): Boolean = a == null && b.isEmpty()

    /** The subtree at [path]; an empty tree when there is none. */
    fun subtree(path: j_2): c_2<T> {
        var tree: c_2<T> = this
        for (key in path.keys) {
            tree = tree.b[key] ?: return c_2(null)
        }
        return tree
    }

    /** A new tree with [value] set at [path]; deeper values under it are dropped. */
    fun set(path: j_2, value: T?): c_2<T> {
        if (path.keys.isEmpty()) return c_2(value)
        val front = path.keys[0]
        val rest = j_2(path.keys.subList(1, path.keys.size))
        val child = (b[front] ?: c_2<T>(null)).set(rest, value)
        val copy = TreeMap(b)
        copy[front] = child
        return c_2(a, copy)
    }
}
