/*
 * Forwards a granted permission to the check result callback as true.
 */
package app.kyc.liveliness

class PermissionGrantedAction(
    private val callback: CheckResultHandler
) : () -> Unit {
    override fun invoke() {
        callback(true)
    }
}
