package collections

/** kotlin.collections' array conversions under the merged classes' name. */
object ArrayConversions {
    @JvmStatic
    fun <T> toList(array: Array<out T>): List<T> = array.toList()
}
