/*
 * Builds the intro screen's view model when invoked, passing the activity's application and the
 * activity view model's introArgument to its constructor, and scopes it to the fragment.
 */
package com.raltanex.android.ui.kyc.fragment

import androidx.lifecycle.ViewModelProvider
import com.raltanex.android.ui.kyc.viewmodel.KycUsStocksIntroViewModel
import com.raltanex.core.util.ui.InitializerViewModelFactory

class KycUsStocksIntroViewModelInitializer(private val fragment: KycUsStocksIntroFragment) :
    Function0<KycUsStocksIntroViewModel> {

    override fun invoke(): KycUsStocksIntroViewModel {
        val factory = InitializerViewModelFactory {
            KycUsStocksIntroViewModel(
                fragment.requireActivity().application,
                fragment.activityViewModel.introArgument
            )
        }
        // ViewModelProvider returns a stored instance if there is one, so the factory lambda runs
        // only on first creation.
        return ViewModelProvider(fragment, factory).get(KycUsStocksIntroViewModel::class.java)
    }
}
