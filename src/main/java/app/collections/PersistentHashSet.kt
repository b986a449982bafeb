/*
 * Presents the keys of a PersistentHashMap as a mutable set and stores nothing itself: membership,
 * size, iteration, clearing and removal all go to the map. Bulk changes first call ensureMutable
 * on the map, then reuse AbstractMutableSet's element-by-element versions.
 */
package app.collections

import java.io.Serializable

class PersistentHashSet<E>(
    private val map: PersistentHashMap<E, *>
) : AbstractMutableSet<E>(), Serializable {

    @Suppress("UNCHECKED_CAST")
    companion object {
        /**
         * EMPTY wraps the map's shared EMPTY instance through an unchecked cast.
         */
        val EMPTY: PersistentHashSet<Any?> = PersistentHashSet<Any?>(PersistentHashMap.EMPTY as PersistentHashMap<Any?, *>)
    }

    constructor() : this(PersistentHashMap<E, Nothing>())

    override fun add(element: E): Boolean {
        // Any result from insert of zero or more counts as true.
        return map.insert(element) >= 0
    }

    override fun addAll(elements: Collection<E>): Boolean {
        map.ensureMutable()
        return super.addAll(elements)
    }

    override fun clear() {
        map.clear()
    }

    override fun contains(element: E): Boolean {
        return map.containsKey(element)
    }

    override val size: Int
        get() = map.size

    override fun isEmpty(): Boolean {
        return map.isEmpty()
    }

    override fun iterator(): MutableIterator<E> {
        return PersistentHashMap.KeysIterator(map)
    }

    override fun remove(element: E): Boolean {
        map.ensureMutable()

        // A negative index means the element is absent, so nothing is removed and false is
        // returned.
        val index = map.indexOf(element)

        val r = if (index < 0) -1 else {
            map.removeAt(index)
            index
        }

        return (r >= 0)

    }
    override fun removeAll(elements: Collection<E>): Boolean {
        map.ensureMutable()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<E>): Boolean {
        map.ensureMutable()
        return super.retainAll(elements)
    }

}
