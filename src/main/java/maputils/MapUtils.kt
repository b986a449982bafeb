package maputils

/**
 * Map helpers for analytics calls.
 */
object MapUtils {

    /**
     * The entries as key-value pairs, in the map's order.
     */
    fun toEventList(map: Map<String, Any?>): List<Pair<String, Any?>> = map.toList()
}
