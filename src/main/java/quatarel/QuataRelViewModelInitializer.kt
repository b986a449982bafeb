package quatarel

import investments.sip.viewmodel.QuataRelViewModel

/**
 * Passed to LambdaViewModelFactory. It is invoked only when the activity's ViewModelProvider holds
 * no QuataRelViewModel yet.
 */
object QuataRelViewModelInitializer : () -> QuataRelViewModel {
    override fun invoke(): QuataRelViewModel {
        return QuataRelViewModel()
    }
}
