// Stand-in for the Firebase Realtime Database (not served here): CompoundWrite, the user writes
// layered over a location as a tree of nodes (a). n = getCompleteNode(path), k =
// childCompoundWrite(path), g = apply(node); every change gives a new CompoundWrite.
package ne

import qe.c_2
import ve.n_2

class CompoundWrite(@JvmField val a: c_2<n_2>) {

    /** A new CompoundWrite with [node] written at [path]. */
    fun addWrite(path: j_2, node: n_2): CompoundWrite = CompoundWrite(a.set(path, node))

    /** The node a complete write gives at [path], or null when no write covers it completely. */
    fun n(path: j_2): n_2? {
        var tree: c_2<n_2> = a
        var depth = 0
        while (true) {
            val value = tree.a
            if (value != null) {
                return value.C(j_2(path.keys.subList(depth, path.keys.size)))
            }
            if (depth == path.keys.size) return null
            tree = tree.b[path.keys[depth]] ?: return null
            depth++
        }
    }

    /** The writes at and under [path], relative to it. */
    fun k(path: j_2): CompoundWrite {
        if (path.isEmpty()) return this
        val shadowing = n(path)
        return if (shadowing != null) CompoundWrite(c_2(shadowing)) else CompoundWrite(a.subtree(path))
    }

    /** [node] with every write applied. */
    fun g(node: n_2): n_2 = apply(j_2.EMPTY, a, node)

    private fun apply(relativePath: j_2, tree: c_2<n_2>, node: n_2): n_2 {
        val value = tree.a
        if (value != null) return node.updateChild(relativePath, value)
        var result = node
        for ((key, child) in tree.b) {
            result = apply(relativePath.n(key), child, result)
        }
        return result
    }

    companion object {
        @JvmField
        val EMPTY = CompoundWrite(c_2<n_2>(null))
    }
}
