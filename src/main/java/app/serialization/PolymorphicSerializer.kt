package app.serialization

// The R8-kept copy of kotlinx.serialization's PolymorphicSerializer (its "type"/"value" descriptor
// wrapped in a ContextDescriptor for baseClass); the served library's class is that same serializer,
// and its base-class constructor and ContextDescriptor are internal to the library.
typealias PolymorphicSerializer<T> = kotlinx.serialization.PolymorphicSerializer<T>
