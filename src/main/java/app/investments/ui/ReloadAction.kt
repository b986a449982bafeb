package app.investments.ui

import app.obrovia.CommonObroViaViewModel
import kotlin.jvm.internal.Lambda

/**
 * Run by the shown banner. The cast throws if paymentViewModel is not a
 * CommonObroViaViewModel.
 */
internal class ReloadAction(private val fragment: DraraNoFragment):Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        (fragment.paymentViewModel as CommonObroViaViewModel).recordBannerShown()
    }
}
