/*
 * Requires implementers to expose a kotlinx SerializersModule as mediaSession.
 */
package app.serialization

import kotlinx.serialization.modules.SerializersModule

interface MediaSessionProvider {
    val mediaSession: SerializersModule
}
