// Stand-in for the Firebase Realtime Database (not served here): IndexedNode, a node with its index;
// a is the node.
package ve

import com.google.firebase.database.snapshot.Node

class IndexedNode(@JvmField val a: Node)
