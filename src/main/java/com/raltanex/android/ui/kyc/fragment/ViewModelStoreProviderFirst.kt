/*
 * Returns the host activity's view model store, so view models fetched through it share activity
 * scope.
 */
package com.raltanex.android.ui.kyc.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProviderFirst(
    private val fragment: Fragment
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
