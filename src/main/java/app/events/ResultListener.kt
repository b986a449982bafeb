/*
 * Extends BaseListener with success and failure callbacks taking a WrappedValueCallback.
 */
package app.events

import app.firebase.WrappedValueCallback

interface ResultListener : BaseListener {
    fun onSuccess(result: WrappedValueCallback)
    fun onFailure(error: WrappedValueCallback)
}
