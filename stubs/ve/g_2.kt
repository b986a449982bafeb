// Stand-in for the Firebase Realtime Database (not served here): the node implementation; e is
// EmptyNode.Empty() (R8 name ve.g_2). A node holds a leaf value or sorted children, never both, and
// every change gives a new node.
package ve

import ne.j_2
import java.util.TreeMap

class g_2(private val children: TreeMap<b_2, n_2>, @JvmField val value: Any?) : n_2 {

    override fun e0(): Boolean = value != null

    override fun isEmpty(): Boolean = value == null && children.isEmpty()

    override fun Z(key: b_2): n_2 = children[key] ?: e

    override fun C(path: j_2): n_2 {
        var node: n_2 = this
        for (key in path.keys) {
            node = node.Z(key)
        }
        return node
    }

    override fun W(key: b_2, node: n_2): n_2 {
        val copy = if (value != null) TreeMap<b_2, n_2>() else TreeMap(children)
        if (node.isEmpty()) copy.remove(key) else copy[key] = node
        return g_2(copy, null)
    }

    override fun updateChild(path: j_2, node: n_2): n_2 {
        if (path.keys.isEmpty()) return node
        val front = path.keys[0]
        val rest = j_2(path.keys.subList(1, path.keys.size))
        return W(front, Z(front).updateChild(rest, node))
    }

    override fun iterator(): Iterator<m_2> = children.entries.map { m_2(it.key, it.value) }.iterator()

    companion object {
        @JvmField
        val e: n_2 = g_2(TreeMap(), null)

        /** A leaf node holding [value]. */
        @JvmStatic
        fun leaf(value: Any): n_2 = g_2(TreeMap(), value)
    }
}
