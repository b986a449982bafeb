package app.serialization

/**
 * [StringFormat] is a base type for string-based serialization formats.
 */
public interface StringFormat : MediaSessionProvider {

    /**
     * Serializes [value] to the string using provided [serializer].
     */
    public fun <T> encodeToString(serializer: Serializer2<in T>, value: T): String

    /**
     * Deserializes a string to the value of type [T] using the provided [deserializer].
     */
    public fun <T> decodeFromString(deserializer: Deserializer<T>, string: String): T
}
