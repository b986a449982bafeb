/*
 * Handles the secondary tap on the OTP screen from the second button's config, closing the
 * activity for an exit type and opening the Android link when one is set.
 */
package app.evrabex.otp

import android.view.View
import feature.payment.ui.neobanktransaction.EvraBexConfirmOtpActivity
import feature.payment.ui.neobanktransaction.model.EvraBexConfirmOtpConfig
import app.ui.AppUtils
import app.common.view.DebouncedClickListener

class ConfirmOtpSecondaryClickListener(val config: EvraBexConfirmOtpConfig, val activity: EvraBexConfirmOtpActivity): DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        //exit flow
        if (config.data?.button2?.primary?.type
                .equals("exit", false)
        ) {
            activity.finish()
        }
        if (config.data?.button2?.primary?.request?.navlink?.android != null) {
            AppUtils.openUrl(
                activity,
                config.data?.button2?.primary?.request?.navlink?.android!!
            )
        }
    }
}
