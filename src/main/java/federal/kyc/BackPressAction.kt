/*
 * Callable that runs the KYC activity's back-press handling, used for dialog buttons.
 */
package federal.kyc

import com.raltanex.common.federal.FederalKycActivity

internal class BackPressAction(private val activity: FederalKycActivity) : () -> Unit {
    override fun invoke() {
        activity.onBackPressed()
    }
}
