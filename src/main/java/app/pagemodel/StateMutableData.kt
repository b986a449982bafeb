/*
 * Wraps a map, and copyMap returns a fresh mutable copy for building a new state.
 */
package app.pagemodel

data class StateMutableData(
    @JvmField
    val map: Map<String, Any?> = emptyMap()
) {

    fun copyMap() = map.toMutableMap()
}
