/*
 * Payment navigation event with no data; as an object, every use shares one instance.
 */
package app.deeplink

object Back : PaymentNavigationEvent()
