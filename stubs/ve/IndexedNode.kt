// Stand-in for the Firebase Realtime Database (not served here): IndexedNode, a node with its index;
// a is the node.
package ve

class IndexedNode(@JvmField val a: n_2)
