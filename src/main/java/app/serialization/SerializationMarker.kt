/*
 * Parameterless class annotation that carries nothing but its presence, kept at runtime.
 */
package app.serialization

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class SerializationMarker()
