/*
 * Wraps a subscription path in a WrappedValueCallback for NATSImpl.subscribe.
 */
package nats.client

import app.firebase.WrappedValueCallback

class SubscribeRequest(subscribePath: String) : WrappedValueCallback(subscribePath)
