// Stand-in for the Firebase Realtime Database (not served here): ChildKey (R8 name ve.b_2), the
// name of one child of a node.
package ve

class b_2(@JvmField val key: String) : Comparable<b_2> {
    override fun compareTo(other: b_2): Int = key.compareTo(other.key)

    override fun equals(other: Any?): Boolean = other is b_2 && other.key == key

    override fun hashCode(): Int = key.hashCode()

    override fun toString(): String = key
}
