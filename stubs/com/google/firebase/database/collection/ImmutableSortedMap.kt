// Stand-in for Firebase's database-collection ImmutableSortedMap (not served): a map kept in key order;
// insert gives a new map and leaves this one as it was.
package com.google.firebase.database.collection

import java.util.Collections
import java.util.TreeMap

class ImmutableSortedMap<K : Comparable<K>, V> private constructor(
    private val entries: TreeMap<K, V>,
) : Iterable<Map.Entry<K, V>> {

    constructor() : this(TreeMap())

    fun insert(key: K, value: V): ImmutableSortedMap<K, V> {
        val copy = TreeMap(entries)
        copy[key] = value
        return ImmutableSortedMap(copy)
    }

    fun size(): Int = entries.size

    override fun iterator(): Iterator<Map.Entry<K, V>> = Collections.unmodifiableMap(entries).entries.iterator()
}
