// Stand-in for the Firebase Realtime Database (not served here): the node implementation; e is
// EmptyNode.Empty() (R8 name ve.g_2). A node holds a leaf value or sorted children, never both, and
// every change gives a new node.
package ve

import com.google.firebase.database.core.Path
import java.util.TreeMap
import com.google.firebase.database.snapshot.ChildKey
import com.google.firebase.database.snapshot.NamedNode
import com.google.firebase.database.snapshot.Node

class g_2(private val children: TreeMap<ChildKey, Node>, @JvmField val value: Any?) : Node {

    override fun e0(): Boolean = value != null

    override fun isEmpty(): Boolean = value == null && children.isEmpty()

    override fun Z(key: ChildKey): Node = children[key] ?: e

    override fun C(path: Path): Node {
        var node: Node = this
        for (key in path.keys) {
            node = node.Z(key)
        }
        return node
    }

    override fun W(key: ChildKey, node: Node): Node {
        val copy = if (value != null) TreeMap<ChildKey, Node>() else TreeMap(children)
        if (node.isEmpty()) copy.remove(key) else copy[key] = node
        return g_2(copy, null)
    }

    override fun updateChild(path: Path, node: Node): Node {
        if (path.keys.isEmpty()) return node
        val front = path.keys[0]
        val rest = Path(path.keys.subList(1, path.keys.size))
        return W(front, Z(front).updateChild(rest, node))
    }

    override fun iterator(): Iterator<NamedNode> = children.entries.map { NamedNode(it.key, it.value) }.iterator()

    companion object {
        @JvmField
        val e: Node = g_2(TreeMap(), null)

        /** A leaf node holding [value]. */
        @JvmStatic
        fun leaf(value: Any): Node = g_2(TreeMap(), value)
    }
}
