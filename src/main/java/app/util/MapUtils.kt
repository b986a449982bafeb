package app.util

/**
 * R8's names for the Kotlin map helpers the checkbox widget's event tracking calls: MapUtils is
 * mutableMapOf (an insertion-ordered map of event props), MapUtils2.toMap turns such a map into the
 * (key, value) list AnalyticsHelper.trackEventList takes.
 */
object MapUtils {
    @JvmStatic
    fun mutableMapOf(vararg pairs: Pair<String, Any?>): MutableMap<String, Any?> = linkedMapOf(*pairs)
}

object MapUtils2 {
    @JvmStatic
    fun toMap(map: Map<String, Any?>): List<Pair<String?, Any?>> = map.toList()
}
