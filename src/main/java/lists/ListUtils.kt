package lists

/** List helpers taking the index first (the kotlin.collections functions as static calls). */
object ListUtils {

    /** The element at [index], or null when the index is outside the list or there is no list. */
    @JvmStatic
    fun <T> getOrNull(index: Int, list: List<T>?): T? = list?.getOrNull(index)

    /** A new read-only list holding the same elements. */
    @JvmStatic
    fun <T> toList(iterable: Iterable<T>): List<T> = iterable.toList()

    /** A new mutable list holding the same elements. */
    @JvmStatic
    fun <T> toMutableList(list: Collection<T>): MutableList<T> = list.toMutableList()
}
