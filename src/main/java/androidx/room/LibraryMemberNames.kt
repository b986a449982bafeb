package androidx.room

import kotlin.coroutines.CoroutineContext
import kotlinx.serialization.descriptors.SerialDescriptor

// Library members under the names the merged classes of this package call them by.

/** CoroutineContext.get. */
internal fun <E : CoroutineContext.Element> CoroutineContext.b(key: CoroutineContext.Key<E>): E? = get(key)

/** SerialDescriptor.getElementName. */
internal fun SerialDescriptor.f(index: Int): String = getElementName(index)

/** SerialDescriptor.serialName. */
internal fun SerialDescriptor.i(): String = serialName

/** ByteString.byteAt. */
internal fun com.google.crypto.tink.shaded.protobuf.ByteString.d(index: Int): Byte = byteAt(index)
