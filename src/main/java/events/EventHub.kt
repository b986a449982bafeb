package events

/** The hub whose subscribers the merged code registers with a connector client. */
class EventHub private constructor() {
    /** A subscriber to the hub's events. */
    interface Subscriber

    /** A listener of the hub's events. */
    interface Listener
}
