// Stand-in for the Firebase Realtime Database (not served here): Node (R8 name ve.n_2), a snapshot of
// data: a leaf value or named children. e0 = isLeafNode, Z = getImmediateChild, C = getChild(path),
// W = updateImmediateChild, updateChild = the same at a path; iterating gives the children in order.
package ve

import ne.j_2

interface n_2 : Iterable<m_2> {
    fun e0(): Boolean

    fun isEmpty(): Boolean

    fun Z(key: b_2): n_2

    fun C(path: j_2): n_2

    fun W(key: b_2, node: n_2): n_2

    fun updateChild(path: j_2, node: n_2): n_2
}
