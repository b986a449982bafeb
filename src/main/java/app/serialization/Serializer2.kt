/*
 * Declares writing a T to a kotlinx Encoder, with its SerialDescriptor.
 */
package app.serialization

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Encoder

interface Serializer2<T> {
    val descriptor: SerialDescriptor

    fun serialize(encoder: Encoder, value: T)
}
