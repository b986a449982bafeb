package channels

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

// kotlinx.coroutines channel names the merged classes use. The library's channel classes are
// internal; each is made here through the public Channel(...) factory that builds the same one.

typealias OverflowStrategy = BufferOverflow

typealias MessageChannel<E> = Channel<E>

/** BufferedChannel(capacity, onBufferOverflow, onUndeliveredElement). */
fun <E> BoundedChannel(capacity: Int, onBufferOverflow: BufferOverflow?, onUndeliveredElement: ((E) -> Unit)?): Channel<E> =
    Channel(capacity, onBufferOverflow ?: BufferOverflow.SUSPEND, onUndeliveredElement)

/** ConflatedBufferedChannel keeping only the latest element. */
fun <E> ConflatedChannel(onUndeliveredElement: ((E) -> Unit)?): Channel<E> =
    Channel(Channel.CONFLATED, onUndeliveredElement = onUndeliveredElement)

fun <E> UnlimitedChannel(onUndeliveredElement: ((E) -> Unit)?): Channel<E> =
    Channel(Channel.UNLIMITED, onUndeliveredElement = onUndeliveredElement)

fun <E> RendezvousChannel(onUndeliveredElement: ((E) -> Unit)?): Channel<E> =
    Channel(Channel.RENDEZVOUS, onUndeliveredElement = onUndeliveredElement)

/** Channel.Factory: the BUFFERED capacity, read as the library reads it. */
object ChannelDefaults {
    object Config {
        @JvmField
        val defaultCapacity: Int = androidx.room.s_2.o("kotlinx.coroutines.channels.defaultBuffer", 64, 1, Int.MAX_VALUE - 1, 0)
    }
}
