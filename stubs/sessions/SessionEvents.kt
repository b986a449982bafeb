// Stand-in for Firebase Sessions' SessionEvents (firebase-sessions is not served): the encoder that writes a
// session event as JSON before it is logged.
package sessions

import org.json.JSONObject

object SessionEvents {
    class Encoder {
        fun encode(event: SessionEvent): String = JSONObject()
            .put("event_type", event.eventType)
            .put(
                "session_data",
                JSONObject()
                    .put("session_id", event.sessionId)
                    .put("first_session_id", event.firstSessionId)
                    .put("event_timestamp_us", event.eventTimestampUs)
            )
            .toString()
    }

    @JvmField
    val SESSION_EVENT_ENCODER = Encoder()
}
