/*
 * Extends EventCallback with a result callback taking data, message and flag.
 */
package app.events

import app.firebase.WrappedValueCallback

interface ExtendedEventCallback : EventCallback {
    fun onResult(data: WrappedValueCallback, msg: String, msgId: Boolean)
}
