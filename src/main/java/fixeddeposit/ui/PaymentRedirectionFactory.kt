/*
 * Builds an FdPaymentRedirectionViewModel when called with no arguments, passing the screen's
 * application and the FdsRepository instance obtained from that application's retrofitFactory, so
 * a lambda-based view model factory can create it.
 */
package fixeddeposit.ui

import com.raltanex.core.BaseApplication

import kotlin.jvm.internal.Lambda

import app.fixeddeposit.FdsRepository

import fixeddeposit.screens.FdPaymentRedirectionViewModel

class PaymentRedirectionFactory(private val screen: FdPaymentRedirectionScreen): Lambda<FdPaymentRedirectionViewModel>(0), Function0<FdPaymentRedirectionViewModel> {
    override fun invoke(): FdPaymentRedirectionViewModel {
        return FdPaymentRedirectionViewModel(
            screen.application,
            screen.application.let { app ->
                FdsRepository.getInstance(
                    (app as BaseApplication).retrofitFactory
                )
            }
        )
    }
}
