package y30

// Obfuscated names the code uses for kotlin.collections facades; each member is the stdlib
// function of the same behaviour.

typealias h_2<E> = kotlin.collections.ArrayDeque<E>

/** CollectionsKt. */
object x_2 {
    @JvmStatic fun <T : Any> o(list: Iterable<T?>): List<T> = list.filterNotNull()
    @JvmStatic fun <T> r(list: List<T>): T? = list.firstOrNull()
    @JvmStatic fun <T> s(index: Int, list: List<T>): T? = list.getOrNull(index)
    @JvmStatic fun <T> z(list: Iterable<T>): List<T> = list.reversed()
    @JvmStatic fun <T> C(list: Iterable<T>, n: Int): List<T> = list.take(n)
    @JvmStatic fun <T> I(list: Iterable<T>): List<T> = list.toList()
    @JvmStatic fun <T> J(list: Collection<T>): MutableList<T> = list.toMutableList()
}

/** MapsKt. */
object j0_2 {
    @JvmStatic fun <K, V> d(): Map<K, V> = emptyMap()
    @JvmStatic fun <K, V> h(vararg pairs: Pair<K, V>): HashMap<K, V> = hashMapOf(*pairs)
    @JvmStatic fun <K, V> k(map: Map<out K, V>): Map<K, V> = map.toMap()
    @JvmStatic fun <K, V> m(map: Map<out K, V>): MutableMap<K, V> = map.toMutableMap()
}

/** CollectionsKt.listOf(element). */
object n_2 {
    @JvmStatic fun <T> b(element: T): List<T> = listOf(element)
}

/** CollectionsKt.lastIndex. */
object o_2 {
    @JvmStatic fun <T> e(list: List<T>): Int = list.lastIndex
}

/** Older name of MapsKt: mapOf(pairs). */
object o {
    @JvmStatic fun <K, V> f(vararg pairs: Pair<K, V>): Map<K, V> = mapOf(*pairs)
}

/** Older name of CollectionsKt: first(). */
object x {
    @JvmStatic fun <T> q(list: List<T>): T = list.first()
}
