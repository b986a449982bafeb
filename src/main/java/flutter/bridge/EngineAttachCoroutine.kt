/*
 * Awaits the delegate's makeGetCall on payload.b as text, then hands its reply to event.a.
 */
package flutter.bridge

import z20.h_2
import z20.j_2

internal suspend fun runEngineAttach(
    channelHost: EngineBindings,
    payload: h_2,
    event: j_2.d_2
) {
    event.a(channelHost.delegate.makeGetCall(payload.b.toString()))
}
