package app.contracts.base

/** The name the code gives Kotlin's marker for read-only mapped collection types. */
typealias ReadOnlyMapMarker = kotlin.jvm.internal.markers.KMappedMarker
