// Stand-in for the Firebase Realtime Database (not served here): Path (R8 name ne.j_2), the child
// names from the root down. m = child(path), n = child(key); every change gives a new path.
package ne

import ve.b_2

class j_2(@JvmField val keys: List<b_2>) {

    constructor(key: b_2) : this(listOf(key))

    fun m(other: j_2?): j_2 = j_2(keys + other!!.keys)

    fun n(key: b_2): j_2 = j_2(keys + key)

    fun isEmpty(): Boolean = keys.isEmpty()

    override fun equals(other: Any?): Boolean = other is j_2 && other.keys == keys

    override fun hashCode(): Int = keys.hashCode()

    override fun toString(): String = keys.joinToString("/", prefix = "/")

    companion object {
        @JvmField
        val EMPTY = j_2(emptyList<b_2>())
    }
}
