package app.collections

import java.io.Serializable

/**
 * The key store behind PersistentHashSet, shaped like the Kotlin standard library's MapBuilder:
 * keys keep insertion order, and each key has a slot index that stays fixed until the key is
 * removed (a removed slot stays empty, so the other keys keep their slots). EMPTY is a frozen
 * empty map: every change to it throws UnsupportedOperationException.
 */
class PersistentHashMap<K, V> private constructor(private val frozen: Boolean) : Serializable {

    constructor() : this(false)

    private val slots = ArrayList<K?>()
    private val used = ArrayList<Boolean>()
    private val slotOf = HashMap<K, Int>()

    val size: Int
        get() = slotOf.size

    fun isEmpty(): Boolean = slotOf.isEmpty()

    fun containsKey(key: K): Boolean = slotOf.containsKey(key)

    /** The key's slot, or -1 when the key is absent. */
    fun indexOf(key: K): Int = slotOf[key] ?: -1

    fun ensureMutable() {
        if (frozen) throw UnsupportedOperationException()
    }

    /** Adds key and returns its new slot; a key already present gives -(its slot + 1). */
    fun insert(key: K): Int {
        ensureMutable()
        val existing = slotOf[key]
        if (existing != null) return -(existing + 1)
        slots.add(key)
        used.add(true)
        val slot = slots.size - 1
        slotOf[key] = slot
        return slot
    }

    /** Removes the key in slot; an already empty slot is left as it is. */
    fun removeAt(slot: Int) {
        ensureMutable()
        if (!used[slot]) return
        slotOf.remove(slots[slot])
        slots[slot] = null
        used[slot] = false
    }

    fun clear() {
        ensureMutable()
        slots.clear()
        used.clear()
        slotOf.clear()
    }

    /** Walks the keys in slot order, skipping empty slots; remove() takes out the last key returned. */
    class KeysIterator<K>(private val map: PersistentHashMap<K, *>) : MutableIterator<K> {
        private var next = 0
        private var last = -1

        init {
            skipEmpty()
        }

        private fun skipEmpty() {
            while (next < map.slots.size && !map.used[next]) next++
        }

        override fun hasNext(): Boolean = next < map.slots.size

        override fun next(): K {
            if (!hasNext()) throw NoSuchElementException()
            last = next
            next++
            skipEmpty()
            @Suppress("UNCHECKED_CAST")
            return map.slots[last] as K
        }

        override fun remove() {
            check(last != -1) { "Call next() before removing element from the iterator." }
            map.removeAt(last)
            last = -1
        }
    }

    companion object {
        @JvmField
        val EMPTY: PersistentHashMap<Nothing, Nothing> = PersistentHashMap(true)
    }
}
