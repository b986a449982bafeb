package fixeddeposit.ui

import com.raltanex.core.BaseApplication

import kotlin.jvm.internal.Lambda

import app.fixeddeposit.FdsRepository

import fixeddeposit.screens.RedirectionViewModel

/**
 * Builds the redirection view model when invoked. The application must be a BaseApplication, or
 * the cast throws ClassCastException.
 */
class PaymentRedirectionFactory(private val screen: FdPaymentRedirectionScreen): Lambda<RedirectionViewModel>(0), Function0<RedirectionViewModel> {
    override fun invoke(): RedirectionViewModel {
        return RedirectionViewModel(
            screen.application,
            screen.application.let { app ->
                FdsRepository.getInstance(
                    (app as BaseApplication).retrofitFactory
                )
            }
        )
    }
}
