/*
 * Pairs an event name with an ordered list of name-value properties, empty by default.
 */
package com.raltanex.common.model

data class TrackingEvents(
    val event: String,
    val props : List<Pair<String, Any?>> = emptyList()
)
