// Stand-in for Firebase Sessions' SessionEvent (firebase-sessions is not served): a session's start event.
package sessions

class SessionEvent(val eventType: String, val sessionId: String, val firstSessionId: String, val eventTimestampUs: Long)
