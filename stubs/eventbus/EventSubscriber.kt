// Stand-in for Firebase components' EventHandler (firebase-components is not served): handles the events of
// type [T] it subscribed to.
package eventbus

fun interface EventSubscriber<T> {
    fun handle(event: BusEvent?)
}
