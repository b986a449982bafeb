/*
 * Returns the host activity's default view model factory when invoked; requireActivity throws if
 * the fragment is not attached.
 */
package com.raltanex.android.ui.kyc.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProviderFirst(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
