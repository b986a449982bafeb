package serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.encoding.CompositeDecoder

/** The serializer an inline class wraps (the library's internal generated wrapper). */
class SerializerWrapper(@JvmField val serializer: KSerializer<*>)

/**
 * InlineClassDescriptor as the library's (internal) InlinePrimitiveDescriptor makes it: an inline
 * class named serialName whose one element is described by the wrapped serializer.
 */
class NamedDescriptor(override val serialName: String, private val wrapper: SerializerWrapper) : SerialDescriptor {
    override val kind: SerialKind get() = StructureKind.CLASS
    override val isInline: Boolean get() = true
    override val elementsCount: Int get() = 1
    override fun getElementName(index: Int): String = index.toString()
    override fun getElementIndex(name: String): Int = name.toIntOrNull() ?: CompositeDecoder.UNKNOWN_NAME
    override fun getElementAnnotations(index: Int): List<Annotation> = emptyList()
    override fun getElementDescriptor(index: Int): SerialDescriptor = wrapper.serializer.descriptor
    override fun isElementOptional(index: Int): Boolean = false
}
