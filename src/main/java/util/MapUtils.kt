package util

/** Map builders the OTP screens use for their analytics properties. */
object MapUtils {
    /** A HashMap copy of [map], e.g. for an event's properties. */
    @JvmStatic
    fun <K, V> toHashMap(map: Map<K, V>): HashMap<K, V> = HashMap(map)

    /** A HashMap holding [pairs], the later of two equal keys winning. */
    @JvmStatic
    fun <K, V> mapOfPairs(vararg pairs: Pair<K, V>): HashMap<K, V> = hashMapOf(*pairs)
}
