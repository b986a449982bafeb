/*
 * Fills a shared dialog builder with an error title, message and single button. Pressing the
 * button ends the liveliness activity and reports "timeout" when the error came from a timeout.
 */
package app.kyc.liveliness

import app.dialogs.CommonDialogBuilder
import com.raltanex.common.kyc.kycliveliness.LivelinessCheckActivity

class ErrorDialogBuilder(
    private val title: String?,
    private val message: String?,
    private val buttonText: String?,
    private val activity: LivelinessCheckActivity,
    private val timedOut: Boolean
) : (CommonDialogBuilder) -> Unit {
    override fun invoke(builder: CommonDialogBuilder) {
        builder.apply {
            // The qualified reference is needed because inside apply a bare title resolves to the
            // builder's own property.
            title = this@ErrorDialogBuilder.title
            content = message
            cancelable = false
            setPositiveButton(buttonText) {
                // The result is "timeout" or null, and the flag is always true here.
                activity.finishWithResult(
                    if (timedOut) "timeout" else null,
                    true
                )
            }
        }
    }
}
