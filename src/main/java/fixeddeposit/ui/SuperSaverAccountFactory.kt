/*
 * Creates a SuperSaverViewModel on demand from the activity's application and the FdsRepository
 * instance obtained from its retrofitFactory, for use as the function wrapped by
 * LambdaViewModelFactory.
 */
package fixeddeposit.ui

import com.raltanex.core.BaseApplication

import kotlin.jvm.internal.Lambda

import app.fixeddeposit.FdsRepository

import fixeddeposit.screens.SuperSaverViewModel

class SuperSaverAccountFactory(val activity: SuperSaverAccountActivity) : Lambda<SuperSaverViewModel>(0), Function0<SuperSaverViewModel> {
    override fun invoke(): SuperSaverViewModel {
        val application = activity.application
        val fdsRepository = FdsRepository.getInstance(
            (activity.application as BaseApplication).retrofitFactory
        )
        return SuperSaverViewModel(application, fdsRepository)
    }
}
