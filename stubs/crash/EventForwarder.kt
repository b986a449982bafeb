// Stand-in for Crashlytics' analytics event receiver holder (firebase-crashlytics is not served): events are
// handed on to the current [receiver].
package crash

import reporting.EventReceiver

class EventForwarder(@Volatile var receiver: EventReceiver)
