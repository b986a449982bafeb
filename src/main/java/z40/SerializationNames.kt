package z40

// kotlinx.serialization's SerializationStrategy (R8 name g_2).
typealias g_2<T> = kotlinx.serialization.SerializationStrategy<T>
