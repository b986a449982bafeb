package indexes

/** Maps an index to another index. */
interface IndexMapper {
    fun d(index: Int): Int
}
