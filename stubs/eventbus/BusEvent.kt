// Stand-in for Firebase components' Event (firebase-components is not served): an event of a type, with its
// payload, as the event bus delivers it.
package eventbus

class BusEvent(val type: Class<*>, val payload: Any?)
