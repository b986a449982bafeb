/*
 * Builds the confirm-OTP view model from the owning activity's application, for use as a factory
 * lambda.
 */
package feature.payment.ui.neobanktransaction

import app.evrabex.otp.EvraBexConfirmOtpViewModel

class ConfirmOtpFactoryInitializer(val activity: EvraBexConfirmOtpActivity) : () -> EvraBexConfirmOtpViewModel {
    override fun invoke(): EvraBexConfirmOtpViewModel {
        return EvraBexConfirmOtpViewModel(activity.application)
    }
}
