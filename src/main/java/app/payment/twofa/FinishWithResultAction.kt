/*
 * Finishes the TwoFAActivity with RESULT_OK, setting the result before finishing so the caller
 * receives it.
 */
package app.payment.twofa

import android.app.Activity
import feature.payment.ui.redeem.twofa.TwoFAActivity

class FinishWithResultAction(private val activity: TwoFAActivity) : () -> Unit {

    override operator fun invoke() {
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
