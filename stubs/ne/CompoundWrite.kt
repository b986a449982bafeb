// Stand-in for the Firebase Realtime Database (not served here): CompoundWrite, the user writes
// layered over a location as a tree of nodes (a). n = getCompleteNode(path), k =
// childCompoundWrite(path), g = apply(node); every change gives a new CompoundWrite.
package ne

import com.google.firebase.database.core.utilities.ImmutableTree
import com.google.firebase.database.snapshot.Node
import com.google.firebase.database.core.Path

class CompoundWrite(@JvmField val a: ImmutableTree<Node>) {

    /** A new CompoundWrite with [node] written at [path]. */
    fun addWrite(path: Path, node: Node): CompoundWrite = CompoundWrite(a.set(path, node))

    /** The node a complete write gives at [path], or null when no write covers it completely. */
    fun n(path: Path): Node? {
        var tree: ImmutableTree<Node> = a
        var depth = 0
        while (true) {
            val value = tree.a
            if (value != null) {
                return value.C(Path(path.keys.subList(depth, path.keys.size)))
            }
            if (depth == path.keys.size) return null
            tree = tree.b[path.keys[depth]] ?: return null
            depth++
        }
    }

    /** The writes at and under [path], relative to it. */
    fun k(path: Path): CompoundWrite {
        if (path.isEmpty()) return this
        val shadowing = n(path)
        return if (shadowing != null) CompoundWrite(ImmutableTree(shadowing)) else CompoundWrite(a.subtree(path))
    }

    /** [node] with every write applied. */
    fun g(node: Node): Node = apply(Path.EMPTY, a, node)

    private fun apply(relativePath: Path, tree: ImmutableTree<Node>, node: Node): Node {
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
        val EMPTY = CompoundWrite(ImmutableTree<Node>(null))
    }
}
