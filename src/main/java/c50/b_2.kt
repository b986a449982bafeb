@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package c50

// kotlinx.serialization's AbstractPolymorphicSerializer (R8 name b_2).
typealias b_2<T> = kotlinx.serialization.internal.AbstractPolymorphicSerializer<T>
