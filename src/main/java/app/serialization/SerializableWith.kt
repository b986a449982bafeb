/*
 * Class annotation, kept at runtime, naming a KSerializer class; it defaults to KSerializer
 * itself.
 */
package app.serialization

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class SerializableWith(
    val with: KClass<out KSerializer<*>> = KSerializer::class
)
