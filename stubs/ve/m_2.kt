// Stand-in for the Firebase Realtime Database (not served here): NamedNode (R8 name ve.m_2), a child
// node with its name: a = name, b = node.
package ve

class m_2(@JvmField val a: b_2, @JvmField val b: n_2)
