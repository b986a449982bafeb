/*
 * Handles a tap on the fifth button of the OTP confirmation screen: when the configured Android
 * navigation link exists, it records the click with both analytics helpers, opens the link and
 * closes the activity, and otherwise does nothing.
 */
package app.evrabex.otp

import android.app.Application
import android.view.View
import analytics.AnalyticsHelper
import feature.payment.ui.neobanktransaction.EvraBexConfirmOtpActivity
import feature.payment.ui.neobanktransaction.model.EvraBexConfirmOtpConfig
import app.ui.AnalyticsTracker
import app.common.view.DebouncedClickListener

class ConfirmOtpButton5ClickListener(val config: EvraBexConfirmOtpConfig, val activity: EvraBexConfirmOtpActivity): DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {

        // The link is read from the config passed in, while event names and props come from the
        // view model's confirmOtpData; missing names fall back to an empty string and missing
        // click props are passed as null.
        config.data?.button5?.primary?.request?.navlink?.android?.let {
            AnalyticsHelper.trackEventList(
                activity.viewModel,
                activity.viewModel.confirmOtpData?.button5?.primary?.eventName ?: "",
                activity.viewModel.confirmOtpData?.button5?.primary?.eventProps?.toList()
                    ?: emptyList()
            )
            AnalyticsTracker.trackEvent(
                activity.viewModel.getApplication<Application>(),
                activity.viewModel.confirmOtpData?.button5?.primary?.clickEventName ?: "",
                activity.viewModel.confirmOtpData?.button5?.primary?.clickEventProps?.let { props -> props.toMap() }
            )
            activity.openUrl(it, false)
            activity.finish()
        }

    }
}
