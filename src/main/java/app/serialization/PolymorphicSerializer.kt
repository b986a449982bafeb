package app.serialization

import kotlin.reflect.KClass
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ContextDescriptor
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.AbstractPolymorphicSerializer

public class PolymorphicSerializer<T : Any>(public override val baseClass: KClass<T>) : AbstractPolymorphicSerializer<T>() {
    private val module: List<Annotation> = emptyList()

    /**
     * PUBLICATION mode may build this more than once under contention; only one result is kept.
     */
    override val descriptor: SerialDescriptor by lazy(LazyThreadSafetyMode.PUBLICATION) {
        ContextDescriptor(
            buildSerialDescriptor("kotlinx.serialization.Polymorphic", PolymorphicKind.OPEN) {
                // Shape is two elements: a string "type" tag followed by the contextual "value".
                element("type", String.serializer().descriptor)
                // The base class's simple name goes into the serial name, e.g.
                // "kotlinx.serialization.Polymorphic<Foo>".
                element("value", buildSerialDescriptor("kotlinx.serialization.Polymorphic<${baseClass.simpleName}>", SerialKind.CONTEXTUAL))
            }, baseClass
        ) }

    override fun toString(): String = "kotlinx.serialization.PolymorphicSerializer(baseClass: $baseClass)"
}
