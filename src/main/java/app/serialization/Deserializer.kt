/*
 * Declares reading a T from a kotlinx Decoder, with its SerialDescriptor.
 */
package app.serialization

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder

interface Deserializer<T> {

    val descriptor: SerialDescriptor

    fun deserialize(decoder: Decoder): T
}
