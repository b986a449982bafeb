/*
 * Gathers pieces of kotlinx.serialization under the app's own names. One is a pair of serial name
 * and primitive kind. Another is a table from Kotlin classes to the built-in serializers for the
 * primitives, their arrays, String and Unit. The last is a helper that title-cases a name's first
 * character.
 */
package descriptors

import app.util2.PrimitiveKinds
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.BooleanArraySerializer
import kotlinx.serialization.builtins.ByteArraySerializer
import kotlinx.serialization.builtins.CharArraySerializer
import kotlinx.serialization.builtins.DoubleArraySerializer
import kotlinx.serialization.builtins.FloatArraySerializer
import kotlinx.serialization.builtins.IntArraySerializer
import kotlinx.serialization.builtins.LongArraySerializer
import kotlinx.serialization.builtins.ShortArraySerializer
import kotlinx.serialization.builtins.serializer
import java.util.Locale
import kotlin.reflect.KClass

/** kotlinx.serialization's PrimitiveSerialDescriptor (internal to the library) under the merged classes' name. */
class LinkGenerationCallback(@JvmField val serialName: String, @JvmField val kind: PrimitiveKinds.Kind)

/** kotlinx.serialization's built-in serializers (Primitives.kt, internal to the library) under the merged classes' name. */
object BuiltinSerializers {
    /**
     * Eighteen entries keyed by KClass, so a lookup needs the Kotlin class, for example
     * Int::class, and yields null for any other class. Each primitive maps to its own serializer
     * and each primitive array to its array serializer. mapOf keeps this order and gives a
     * read-only map.
     */
    @JvmField
    val primitives: Map<KClass<*>, KSerializer<*>> = mapOf(
        String::class to String.serializer(),
        Char::class to Char.serializer(),
        CharArray::class to CharArraySerializer(),
        Double::class to Double.serializer(),
        DoubleArray::class to DoubleArraySerializer(),
        Float::class to Float.serializer(),
        FloatArray::class to FloatArraySerializer(),
        Long::class to Long.serializer(),
        LongArray::class to LongArraySerializer(),
        Int::class to Int.serializer(),
        IntArray::class to IntArraySerializer(),
        Short::class to Short.serializer(),
        ShortArray::class to ShortArraySerializer(),
        Byte::class to Byte.serializer(),
        ByteArray::class to ByteArraySerializer(),
        Boolean::class to Boolean.serializer(),
        BooleanArray::class to BooleanArraySerializer(),
        Unit::class to Unit.serializer()
    )

    /** The name with its first char title-cased (the library's String.capitalize). */
    @JvmStatic
    fun normalizeName(name: String): String =
        name.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() }
}
