package app.serialization

import android.support.v4.media.a_2

/**
 * Exposes one read-only mediaSession property to implementers.
 */
interface MediaSessionProvider {
    val mediaSession: a_2
}
