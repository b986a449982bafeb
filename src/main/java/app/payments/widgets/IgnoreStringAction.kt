/*
 * No-op String callback, passed to SavedOptionsAdapter in PaymentSavedOptionsWidgetView.
 */
package app.payments.widgets

internal object IgnoreStringAction :
    (String) -> Unit {
    override fun invoke(it: String) {
        // do nothing
    }
}
